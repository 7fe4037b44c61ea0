/*
 * Binds one gallery row and routes its two click targets back to the gallery. The constructor maps
 * five slots, creates listeners with source ids 1 and 2 and sets only the rebind-all bit; the
 * first executeBindings then attaches those listeners. setItem and setPresenter store their values
 * and raise their own bits, but executeBindings acts only on rebind-all. The item and presenter
 * are therefore read only in onClick, where id 1 opens the item through the view model's event
 * relay and id 2 retries its upload.
 */
package app.binding;

import android.view.View;


import app.gallery2.DisplayableGallery;
import callback.BindingClickListener;
import androidx.databinding.DataBindingComponent;
import app.gallery.GalleryEvent;
import app.gallery.GalleryViewModel;
import pl.brarevo.trucker.R;
import gallery2.GalleryItemViewHolder;

public class AttachmentItemBinding extends AttachmentItemBindingBase implements BindingClickListener.BindingClickHandler {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3, found by the imageOverlay id, is passed on as contentLayout, and slot 4, found
        // by imageStatus, as progressButton. Slots 0, 1 and 2 are the root, the image and the
        // action button.
        sViewsWithIds.put(R.id.imageOverlay, 3);
        sViewsWithIds.put(R.id.imageStatus, 4);
    }
    public final android.view.View.OnClickListener mCallback9;
    public final android.view.View.OnClickListener mCallback8;

    public AttachmentItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private AttachmentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (br.com.simplepass.loadingbutton.customViews.CircularProgressButton) bindings[4]
            );
        // Slots 0 to 2 have no entry in sViewsWithIds; their tags are cleared once they are
        // mapped.
        this.imageView.setTag(null);
        this.overlayLayout.setTag(null);
        this.actionButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // executeBindings puts mCallback9 on actionButton and mCallback8 on imageView. A tap on
        // the image therefore reaches onClick as id 1, and a tap on the button as id 2.
        mCallback9 = new BindingClickListener(this, 2);
        mCallback8 = new BindingClickListener(this, 1);
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(DisplayableGallery Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPresenter(GalleryItemViewHolder Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that ORs in a bit during this
        // pass either lands before the copy and is handled now, or lands after the clear and
        // survives for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.imageView.setOnClickListener(mCallback8);
            this.actionButton.setOnClickListener(mCallback9);
        }
    }
    // callback impl
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // item
        DisplayableGallery item = mItem;
        // presenter
        GalleryItemViewHolder presenter = mPresenter;

        switch(sourceId) {
            case 1: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    GalleryViewModel presenterViewModel = presenter.viewModel;
                    // item is whatever setItem last stored, null if it was never called, and it
                    // goes into OpenItem unchanged.
                    presenterViewModel.eventRelay.setValue(new GalleryEvent.OpenItem(item));
                }
                break;
            }
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.resetState();
                    // The new DisplayableGallery goes to presenter.binding, the holder's binding.
                    // It copies every field of the clicked item except its state, which becomes
                    // Loading. The upload still receives the clicked item, mapped back by the view
                    // model's mapper and wrapped in a one-element list.
                    AttachmentItemBindingBase presenterBinding = presenter.binding;
                    DisplayableGallery.GalleryState loadingState = DisplayableGallery.GalleryState.Loading;
                    java.lang.String taskId = item.taskId;
                    java.lang.String uriString = item.uriString;
                    long timestamp = item.createdAt;
                    int position = item.viewType;
                    // show the item as loading again before retrying
                    presenterBinding.setItem(new DisplayableGallery(taskId, uriString, loadingState, timestamp, position));
                    presenter.showProgress(item);
                    GalleryViewModel presenterViewModel = presenter.viewModel;
                    presenterViewModel.compressor.processAndUpload(java.util.Collections.singletonList(presenterViewModel.mapper.mapBack(item)));
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): rebind all
    flag mapping end*/
}
