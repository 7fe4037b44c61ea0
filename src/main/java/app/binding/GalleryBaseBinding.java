/*
 * Declares the binding base for the attachment gallery screen. It holds the bound
 * AttachmentViewModel, the add-photo text view and one floating button, and it leaves
 * setGalleryData() to a subclass. The constructor takes eleven views but keeps only two, storing
 * the view passed as back under the name fab. inflate() builds the binding from the
 * fragment_attachment layout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ui.AttachmentViewModel;

public abstract class GalleryBaseBinding extends ViewDataBinding {
    /**
     * The subclass's click handler reads this field at tap time. It is null until a setter runs.
     */
    public AttachmentViewModel mGalleryData;
    public final FloatingActionButton fab;
    public final TextView addPhoto;

    public GalleryBaseBinding(Object bindingComponent, View root, int localFieldCount
        , final TextView addPhoto
        , final FloatingActionButton back
        , final MotionLayout cardView
        , final LinearLayout carouselItem
        , final FrameLayout galleryContainer
        , final Guideline leftGuideline
        , final FloatingActionButton phone
        , final Guideline rightGuideline
        , final TextView textInfo
        , final Button textTitle
        , final MotionLayout topContainer
        ) {
        super(bindingComponent, root, localFieldCount);
        this.addPhoto = addPhoto;
        this.fab = back;
    }

    public static final int DEFAULT_ID = 0;

    public abstract void setGalleryData(AttachmentViewModel galleryData);

    public static GalleryBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, pl.brarevo.trucker.R.layout.fragment_attachment, root, attachToRoot, null);
    }
}
