/*
 * Binds one row of the alert list. The constructor maps the root LinearLayout and three child
 * views into slots, hands the children to AlertItemBindingBase and sets only the rebind-all bit.
 * Neither setter keeps its argument, and executeBindings only clears the dirty flags, so this
 * binding changes no view. hasPendingBindings therefore reports true from construction until the
 * first executeBindings pass.
 */
package app.binding;

import android.view.View;


import alerts.EtollAlertViewHolder;
import androidx.databinding.DataBindingComponent;
import pl.brarevo.trucker.R;
import ui.toll.ZaltetiaAlertDisplayable;

public class AlertItemBinding extends AlertItemBindingBase {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root
     * LinearLayout, which has no entry here and is cast directly from bindings[0].
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iconAlertStatus, 1);
        sViewsWithIds.put(R.id.textAlertDate, 2);
        sViewsWithIds.put(R.id.textAlertDescription, 3);
    }

    public AlertItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private AlertItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The all-ones field initializer has already run, right after the super call. This line
        // narrows the flags to the rebind-all bit alone.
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void setAlertState(EtollAlertViewHolder AlertState) {
    }

    @Override
    public void setAlertItem(ZaltetiaAlertDisplayable AlertItem) {
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): rebind all
    flag mapping end*/
}
