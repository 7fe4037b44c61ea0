/*
 * Binds the gallery screen. Its single slot is the root RecyclerView, passed to GalleryBindingBase
 * as recyclerView. setViewModel keeps nothing and executeBindings only clears the flags, so after
 * the first pass hasPendingBindings returns false and no view has been changed.
 */
package app.binding;

import android.view.View;


import androidx.databinding.DataBindingComponent;
import app.gallery.GalleryViewModel;
import pl.brarevo.trucker.R;

public class GalleryBinding2 extends GalleryBindingBase {

    public GalleryBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private GalleryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // In this class the rebind-all bit is 0x2, as the flag mapping below records; no
                // bit 0x1 is assigned.
                mDirtyFlags = 0x2L;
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
    public void setViewModel(GalleryViewModel ViewModel) {
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): rebind all
    flag mapping end*/
}
