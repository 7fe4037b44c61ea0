/*
 * Binds the status screen for ListFragmentBinding. The constructor maps fourteen slots, passes
 * thirteen views to the base class and clears the tag on the root ConstraintLayout. No value is
 * bound here, so executeBindings only clears the dirty flags and writes no view.
 */
package app.binding;

import android.view.View;


import androidx.databinding.DataBindingComponent;
import pl.brarevo.trucker.R;

public class ZaltetiaStatusBinding extends ListFragmentBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot from 1 to 13 comes from an id here; slot 0 is the root, which has no entry.
        sViewsWithIds.put(R.id.swipeToRefresh, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.textTitle, 3);
        sViewsWithIds.put(R.id.textBusinessIdLabel, 4);
        sViewsWithIds.put(R.id.textBusinessId, 5);
        sViewsWithIds.put(R.id.textZaltetiaStateLabel, 6);
        sViewsWithIds.put(R.id.textZaltetiaState, 7);
        sViewsWithIds.put(R.id.iconZaltetiaStatus, 8);
        sViewsWithIds.put(R.id.separationLine, 9);
        sViewsWithIds.put(R.id.topContentGuideline, 10);
        sViewsWithIds.put(R.id.leftContentGuideline, 11);
        sViewsWithIds.put(R.id.textAlertsLabel, 12);
        sViewsWithIds.put(R.id.zaltetiaAlertsRecyclerView, 13);
    }

    public ZaltetiaStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ZaltetiaStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the base constructor's parameter order, not slot order: for
        // example, slot 2 comes first and slot 1 sixth.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.view.View) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Here the rebind-all bit is 0x1, not the 0x4 the other bindings use, as the flag
                // mapping below records. hasPendingBindings only tests for a nonzero value, so
                // this reports a pending pass until executeBindings runs.
                mDirtyFlags = 0x1L;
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rebind all
    flag mapping end*/
}
