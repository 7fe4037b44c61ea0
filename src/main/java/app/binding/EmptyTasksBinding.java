/*
 * Binds the empty task list layout by mapping its nine views into an array and passing them to
 * ItemListBinding as the card, guideline, icon, root layout, list and four text views. Slot 0, the
 * root ConstraintLayout, is the only slot missing from the id table, and it is the one view whose
 * tag the constructor clears. The constructor then registers the binding on the root and flags a
 * pending pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import pl.brarevo.trucker.R;

/**
 * Binding for the empty task list layout. It binds no data, so executeBindings() only clears the
 * pending flags.
 */
public class EmptyTasksBinding extends ItemListBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.titleWelcomeDriver, 2);
        sViewsWithIds.put(R.id.textNoTask, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.textInfo, 6);
        sViewsWithIds.put(R.id.guideline2, 7);
        sViewsWithIds.put(R.id.refreshText, 8);
    }
    /**
     * Reads -1 until the constructor body sets 0x1, and becomes 0 after the first pass.
     */
    public long mDirtyFlags = -1L;
    public EmptyTasksBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private EmptyTasksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (Guideline) bindings[7]
                , (ImageView) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Marks one pending pass, so hasPendingBindings() reports true until executeBindings()
            // runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // No setter in this class sets a bit again, so hasPendingBindings() stays false after this
        // pass.
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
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
}
