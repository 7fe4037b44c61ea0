/*
 * Binds the task start layout by mapping its view tree into a ten-slot array and passing the views
 * to the base class, then registering itself as the root's binding tag. Slot 0, the root
 * MotionLayout, is the only slot not in the id table and the one view whose tag is cleared.
 * setViewModel() only stores the model and sets no flag and requests no rebind, so a new model
 * does not by itself cause a pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.databinding.DataBindingComponent;

import pl.brarevo.trucker.R;
import tasks.start.TasksViewModel;

/**
 * Task list binding with no bound expressions. executeBindings() only clears the pending flags.
 */
public class TaskListBinding extends TaskListBaseBinding {
    /**
     * Slots 1 to 9 come from these ids, and slot 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleWelcomeDriver, 1);
        sViewsWithIds.put(R.id.numberOfTasksText, 2);
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.swipeToRefresh, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.textInfo, 7);
        sViewsWithIds.put(R.id.guideline2, 8);
        sViewsWithIds.put(R.id.emptyListSwipeToRefresh, 9);
    }
    /**
     * Holds -1 until the constructor sets 0x2, then returns to 0 after the pass. No setter in this
     * class sets it again.
     */
    public long mDirtyFlags = -1L;
    public TaskListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private TaskListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[3]
                , (SwipeRefreshLayout) bindings[9]
                , (Guideline) bindings[8]
                , (ImageView) bindings[6]
                , (MotionLayout) bindings[0]
                , (TextView) bindings[2]
                , (RecyclerView) bindings[5]
                , (SwipeRefreshLayout) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
        );
        this.motionLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 0x2 marks the initial pass, and hasPendingBindings() returns true until
            // executeBindings() clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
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

    @Override
    public void setViewModel(TasksViewModel viewModel) {
        // This setter does not call notifyPropertyChanged() or requestRebind(). Views are
        // unaffected because no bound expression in this class reads the model.
        this.mViewModel = viewModel;
    }

}
