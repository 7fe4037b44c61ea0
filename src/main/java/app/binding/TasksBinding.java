/*
 * Declares the abstract binding for R.layout.fragment_dashboard. It keeps four of the
 * constructor's views as public fields and holds the DashboardViewModel variable, whose setter the
 * concrete class supplies. getViewmodel() and setViewmodel() read and set that same variable.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dashboard.DashboardViewModel;
import pl.brarevo.trucker.R;
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

public abstract class TasksBinding extends ViewDataBinding {
    public static final int INITIAL_VALUE;
    @NonNull
    public final CircularProgressButton changeButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CircularProgressButton selectVehicleButton;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @Bindable
    public DashboardViewModel mViewModel;

    static {
        INITIAL_VALUE = 0;
    }

    public TasksBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, CircularProgressButton changeButton, ConstraintLayout changeView
        , Guideline guideline2, TextView labelVehicle, ConstraintLayout motionTasks
        , CardView noInternet, ImageView noInternetIcon, TextView noInternetLabel
        , RecyclerView recyclerView, TextView registrationLabel, CardView selectVehicle
        , CircularProgressButton selectVehicleButton, LinearLayout selectView, SwipeRefreshLayout swipeToRefresh
        , TextView target, TextView titleWelcomeDriver
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeButton = changeButton;
        this.recyclerView = recyclerView;
        this.selectVehicleButton = selectVehicleButton;
        // The swipeRefresh field takes the parameter named swipeToRefresh. The other view
        // parameters are passed in but not stored here, so only these four views are reachable
        // through this class.
        this.swipeRefresh = swipeToRefresh;
    }
    public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

    /** The view model variable under the name the dashboard screen sets. */
    public DashboardViewModel getViewmodel() {
        return mViewModel;
    }

    public void setViewmodel(DashboardViewModel viewModel) {
        // Forwarding instead of assigning mViewModel directly means a call through this name sets
        // the dirty bit and requests a rebind, just as a call to setViewModel() in the
        // implementing class does.
        setViewModel(viewModel);
    }

    public static TasksBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // No explicit binding component is supplied; attachToRoot decides whether the inflated
        // view joins root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, null);
    }
}
