/*
 * Holds the views and the two bound values of a gallery row for AttachmentItemBinding. mItem and
 * mPresenter are public fields: the subclass setters write them, and getItem, getPresenter and the
 * subclass onClick read them. inflate builds the binding from the item_gallery layout.
 */
package app.binding;


import app.gallery2.DisplayableGallery;
import gallery2.GalleryItemViewHolder;

public abstract class AttachmentItemBindingBase extends ViewDataBinding {
    public static final int NONE;
    /**
     * Both fields start null. AttachmentItemBinding.onClick checks mPresenter for null before
     * using it, and uses mItem as read.
     */
    public DisplayableGallery mItem;
    public GalleryItemViewHolder mPresenter;
    public final com.facebook.drawee.view.SimpleDraweeView imageView;
    public final android.widget.RelativeLayout overlayLayout;
    public final android.widget.RelativeLayout contentLayout;
    public final android.widget.ImageButton actionButton;
    public final br.com.simplepass.loadingbutton.customViews.CircularProgressButton progressButton;

    static {
        NONE = 0;
    }

    /**
     * The five view arguments are stored as given. Which layout view each field receives is fixed
     * by the slot order that AttachmentItemBinding casts, so a slot change there changes what
     * these fields hold.
     */
    public AttachmentItemBindingBase(final java.lang.Object _bindingComponent, final android.view.View _root, final int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView imageView, android.widget.RelativeLayout overlayLayout, android.widget.RelativeLayout contentLayout, android.widget.ImageButton actionButton, br.com.simplepass.loadingbutton.customViews.CircularProgressButton progressButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.overlayLayout = overlayLayout;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.progressButton = progressButton;
    }
    public abstract void setItem(app.gallery2.DisplayableGallery Item);
    public abstract void setPresenter(gallery2.GalleryItemViewHolder Presenter);

    public static AttachmentItemBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, pl.brarevo.trucker.R.layout.item_gallery, root, attachToRoot, null);
    }

    public app.gallery2.DisplayableGallery getItem() {
        return mItem;
    }

    public gallery2.GalleryItemViewHolder getPresenter() {
        return mPresenter;
    }
}
