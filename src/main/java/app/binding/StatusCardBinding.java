/*
 * Binds a dashboard status card: it shows the summary text in titleText and turns a tap on the
 * card into a navigation event. setSummary and setVehicle store their values and raise flag bits.
 * executeBindings sets the text on the summary or rebind-all bit, and attaches the card listener
 * only on rebind-all. On a click, the vehicle holder supplies the view model whose actions relay
 * gets the destination, and the summary whose status type and confirmed flag choose that
 * destination.
 */
package app.binding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.BindingClickListener;
import app.dashboard.cards.TripCardViewHolder;
import androidx.databinding.DataBindingComponent;
import app.dashboard.DashboardNavigation;
import app.dashboard.DashboardViewModel;
import app.common.Relay;
import pl.brarevo.trucker.R;
import app.dashboard.model.DashboardItemDisplayable;
public class StatusCardBinding extends TripCardBinding implements BindingClickListener.BindingClickHandler {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 is the icon and slot 3 the dot; the constructor passes slot 3 before slot 2 to
        // TripCardBinding. Slots 0 and 1, the card root and the title, have no entry here and get
        // their tags cleared.
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.dot, 3);
    }
    public final android.view.View.OnClickListener mCallback1;

    public StatusCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private StatusCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0], (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[1]);
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is the only one, so onClick never switches on it.
        mCallback1 = new BindingClickListener(this, 1);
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
    public void setSummary(DashboardItemDisplayable Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setVehicle(TripCardViewHolder Vehicle) {
        this.mVehicle = Vehicle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing under the lock keeps a bit that a setter sets during this pass
        // for the next pass, instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String summaryTextText = null;
        DashboardItemDisplayable summary = mSummary;

        // 0x5 covers the summary bit 0x1 and rebind-all 0x4. The first pass, with flags 0x4,
        // attaches the listener and sets the text, which is null if no summary is bound yet.
        // setSummary alone gives 0x1 and refreshes only the text.
        if ((dirtyFlags & 0x5L) != 0) {
                if (summary != null) {
                    // read summary.text
                    summaryTextText = summary.text;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, summaryTextText);
        }
    }
    // callback impl
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vehicle != null
        boolean vehicleJavaLangObjectNull = false;
        // vehicle
        TripCardViewHolder vehicle = mVehicle;

        vehicleJavaLangObjectNull = (vehicle) != (null);
        if (vehicleJavaLangObjectNull) {
            DashboardViewModel vehicleViewModel = vehicle.viewModel;
            // Both reads take vehicle.binding.mSummary, the summary bound on the holder's binding,
            // rather than this binding's mSummary.
            DashboardItemDisplayable bindingSummary = vehicle.binding.mSummary;
            int statusType = bindingSummary.statusType;
            DashboardItemDisplayable currentSummary = vehicle.binding.mSummary;
            boolean confirmed = currentSummary.confirmed;
            Relay<DashboardNavigation> navigation;
            DashboardNavigation destination;
            // pick the screen from the status type and its confirmation
            if (statusType == 0) {
                navigation = vehicleViewModel.actions;
                destination = DashboardNavigation.TasksScreen.INSTANCE;
            } else if (statusType == 1 && confirmed) {
                navigation = vehicleViewModel.actions;
                destination = DashboardNavigation.ZaltetiaScreen.INSTANCE;
            } else if (statusType == 1 && !confirmed) {
                navigation = vehicleViewModel.actions;
                destination = DashboardNavigation.ZaltetiaDisabled.INSTANCE;
            } else {
                // Examples: status 0 goes to TasksScreen whatever confirmed is. Status 1 goes to
                // ZaltetiaScreen when confirmed is true and to ZaltetiaDisabled when it is false.
                // Status 2 goes to SalaryScreen. Any other value, such as 3, returns here and
                // emits nothing.
                if (statusType != 2) {
                    return;
                }
                navigation = vehicleViewModel.actions;
                destination = DashboardNavigation.SalaryScreen.INSTANCE;
            }
            navigation.emit(destination);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): summary
        flag 1 (0x2L): vehicle
        flag 2 (0x4L): rebind all
    flag mapping end*/
}
