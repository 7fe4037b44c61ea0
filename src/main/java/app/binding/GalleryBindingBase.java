/*
 * Holds the RecyclerView of the gallery screen and declares setViewModel for GalleryBinding2.
 * inflate builds the binding from the fragment_gallery layout through inflateInternal, passing no
 * binding component.
 */
package app.binding;


public abstract class GalleryBindingBase extends ViewDataBinding {
    public static final int NONE;
    /**
     * Final and set once in the constructor; GalleryBinding2 passes slot 0, the layout root.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    static {
        NONE = 0;
    }

    public GalleryBindingBase(final java.lang.Object _bindingComponent, final android.view.View _root, final int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(app.gallery.GalleryViewModel ViewModel);

    public static GalleryBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, pl.brarevo.trucker.R.layout.fragment_gallery, root, attachToRoot, null);
    }
}
