package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import callback.BindingClickListener;
import pl.brarevo.trucker.R;
import ui.AttachmentViewModel;
import ui.ViewAction;
import mvi.Store;
/**
 * Gallery binding whose only behaviour is the click on the text view in slot 1, which sends a
 * ViewAction to the model's state.
 */
public class GalleryBinding extends GalleryBaseBinding implements BindingClickListener.BindingClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.carouselItem, 2);
        sViewsWithIds.put(R.id.topContainer, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.phone, 5);
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.left_guideline, 7);
        sViewsWithIds.put(R.id.right_guideline, 8);
        sViewsWithIds.put(R.id.textTitle, 9);
        sViewsWithIds.put(R.id.textInfo, 10);
        sViewsWithIds.put(R.id.galleryContainer, 11);
    }
    public long mDirtyFlags = -1L;
    public final View.OnClickListener mCallback1;
    public GalleryBinding(component.BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 12, sViewsWithIds));
    }

    private GalleryBinding(component.BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (FloatingActionButton) bindings[4]
                , (MotionLayout) bindings[6]
                , (LinearLayout) bindings[2]
                , (FrameLayout) bindings[11]
                , (Guideline) bindings[7]
                , (FloatingActionButton) bindings[5]
                , (Guideline) bindings[8]
                , (TextView) bindings[10]
                , (Button) bindings[9]
                , (MotionLayout) bindings[3]
        );
        this.titleText.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback1 = new BindingClickListener(this, 1);
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        l();
    }

    @Override
    public final void onClick(final int sourceId, final View view) {
        // Read once, so the null check and the later uses see the same model.
        final AttachmentViewModel galleryData = mGalleryData;
        final boolean galleryDataJavaLangObjectNull = (galleryData) != (null);
        if (galleryDataJavaLangObjectNull) {
            Store state;
            ViewAction action;
            // Fewer than 10 attachments sends StartAction, and 10 or more sends LoadAction. For
            // example, 9 attachments gives StartAction and 10 gives LoadAction.
            if (galleryData.attachmentEvents.count() < 10) {
                state = galleryData.state;
                action = ui.ViewAction.StartAction.INSTANCE;
            }
            else {
                state = galleryData.state;
                action = ViewAction.LoadAction.INSTANCE;
            }
            state.dispatch(action);
        }
    }

    @Override
    public void d() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        // The listener is attached only on the initial pass. setGalleryData sets only 0x1 and
        // never reattaches it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleText.setOnClickListener(mCallback1);
        }
    }

    @Override
    public boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setGalleryData(AttachmentViewModel GalleryData) {
        this.mGalleryData = GalleryData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        b(5);
        l();
    }

}
