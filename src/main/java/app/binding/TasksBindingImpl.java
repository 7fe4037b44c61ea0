/*
 * Connects the dashboard's two vehicle buttons to the DashboardViewModel. The constructor maps 17
 * layout slots, creates listeners for source ids 1 and 2, and marks the first pass with bit 0x2.
 * executeBindings() attaches the listeners when that bit is set, and onClick() reads mViewModel at
 * click time to emit a navigation event.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dashboard.DashboardNavigation;
import app.dashboard.DashboardViewModel;
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;
import callback.BindingClickListener;
import androidx.databinding.DataBindingComponent;

import pl.brarevo.trucker.R;

public class TasksBindingImpl extends TasksBinding implements BindingClickListener.BindingClickHandler {

    /**
     * Ids listed here fill slots 3 to 16. Slots 0 to 2 are the swipe-to-refresh root and the two
     * progress buttons whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.motionTasks, 3);
        sViewsWithIds.put(R.id.titleWelcomeDriver, 4);
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.selectVehicle, 6);
        sViewsWithIds.put(R.id.selectView, 7);
        sViewsWithIds.put(R.id.target, 8);
        sViewsWithIds.put(R.id.changeView, 9);
        sViewsWithIds.put(R.id.labelVehicle, 10);
        sViewsWithIds.put(R.id.registrationLabel, 11);
        sViewsWithIds.put(R.id.noInternet, 12);
        sViewsWithIds.put(R.id.noInternetIcon, 13);
        sViewsWithIds.put(R.id.noInternetLabel, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.guideline2, 16);
    }

    public long mDirtyFlags = -1L;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;

    public TasksBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 slots cover indices 0 to 16, the highest index used by sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private TasksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[5]
            , (CircularProgressButton) bindings[2]
            , (ConstraintLayout) bindings[9]
            , (Guideline) bindings[16]
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[3]
            , (CardView) bindings[12]
            , (ImageView) bindings[13]
            , (TextView) bindings[14]
            , (RecyclerView) bindings[15]
            , (TextView) bindings[11]
            , (CardView) bindings[6]
            , (CircularProgressButton) bindings[1]
            , (LinearLayout) bindings[7]
            , (SwipeRefreshLayout) bindings[0]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
        );
        this.changeButton.setTag(null);
        this.selectVehicleButton.setTag(null);
        // bindings[0], the SwipeRefreshLayout, is passed in as swipeToRefresh and so ends up in
        // TasksBinding's swipeRefresh field. The keyed tag set on root next links the view back to
        // this binding.
        this.swipeRefresh.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 2 belongs to the change button and 1 to the select vehicle button, as
        // wired in executeBindings().
        mCallback2 = new BindingClickListener(this, 2);
        mCallback1 = new BindingClickListener(this, 1);
        synchronized (this) {
            // In this class the first-pass bit is 0x2, because bit 0x1 belongs to the view model.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setViewModel(@Nullable DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model. executeBindings() tests only 0x2, so this change
            // updates no view and takes effect when onClick() next reads mViewModel.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock keeps a bit set during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // With flags 0x3 (first pass plus a view model set before it ran), 0x3 & 0x2 = 0x2 and the
        // listeners are attached. A later setViewModel() leaves only 0x1, which skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.changeButton.setOnClickListener(mCallback2);
            this.selectVehicleButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        DashboardViewModel viewModel = mViewModel;

        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With no view model a click does nothing. Both buttons emit the same VehiclesScreen
        // event.
        switch(sourceId) {
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.actions.emit(DashboardNavigation.VehiclesScreen.INSTANCE);
                }
                break;
            }
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.actions.emit(DashboardNavigation.VehiclesScreen.INSTANCE);
                }
                break;
            }
        }
    }
}
