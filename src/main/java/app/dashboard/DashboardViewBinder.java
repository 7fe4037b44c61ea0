package app.dashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import alerts.AlertsFragment;

import app.binding.TripCardBinding;

import app.dashboard.model.Dashboard;
import app.dashboard.model.DashboardItemDisplayable;

import navigation.Navigator;
import app.ui.ViewBinder;

import app.vehicles.VehiclesFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import pl.brarevo.trucker.R;

import recycler.DataBoundAdapter;

import salary.SalaryFragment;

import tasks.start.TasksStartFragment;

/**
 * One class with two roles, chosen by kind. It also receives pull-to-refresh.
 */
public final class DashboardViewBinder implements ViewBinder, SwipeRefreshLayout.OnRefreshListener {


    /**
     * 0 renders DashboardState. Any other value handles DashboardNavigation.
     */
    public final int kind;
    public final DashboardFragment fragment;

    public DashboardViewBinder(DashboardFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        DashboardFragment host = this.fragment;
        int companion = DashboardFragment.COMPANION_ID;
        Intrinsics.checkNotNullParameter(host, "this$0");
        // Refresh triggers a new zaltetia subscription. The spinner is cleared on the next rendered
        // state.
        host.getViewModel().zaltetiaDomain.subscribe();
    }

    // Kind 0 renders dashboard states; any other kind handles navigation actions.
    @Override
    public void render(Object value) {
        switch (this.kind) {
            case 0: {
                DashboardFragment host = this.fragment;
                DashboardState state = (DashboardState)value;
                int companion = DashboardFragment.COMPANION_ID;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullExpressionValue(state, "state");
                View view = host.getView();
                ((SwipeRefreshLayout)(view == null ? null : view.findViewById(R.id.swipeToRefresh))).setRefreshing(false);
                if (state instanceof DashboardState.Scheduled) {
                    Dashboard dashboard = ((DashboardState.Scheduled)state).dashboard;
                    String registrationNumber = dashboard.summary.registrationNumber;
                    // With no registration number, the select view is shown (0 = VISIBLE) and the
                    // change view is hidden (8 = GONE).
                    if (registrationNumber == null) {
                        view = host.getView();
                        ((LinearLayout)(view == null ? null : view.findViewById(R.id.selectView))).setVisibility(0);
                        view = host.getView();
                        ((ConstraintLayout)(view == null ? null : view.findViewById(R.id.changeView))).setVisibility(8);
                    } else {
                        view = host.getView();
                        ((LinearLayout)(view == null ? null : view.findViewById(R.id.selectView))).setVisibility(8);
                        view = host.getView();
                        ((ConstraintLayout)(view == null ? null : view.findViewById(R.id.changeView))).setVisibility(0);
                        view = host.getView();
                        ((TextView)(view == null ? null : view.findViewById(R.id.registrationLabel))).setText(registrationNumber);
                    }

                    boolean connected = dashboard.networkState.connected;
                    view = host.getView();
                    ((CardView)(view == null ? null : view.findViewById(R.id.noInternet))).setVisibility(connected ? 8 : 0);
                    DataBoundAdapter<DashboardItemDisplayable, TripCardBinding> adapter = host.getAdapter();
                    // Before the adapter exists, items are dropped rather than kept for later.
                    if (adapter != null) {
                        adapter.updateItems(dashboard.items);
                    }
                } else {
                    // States other than Scheduled change nothing beyond the spinner.
                    boolean loading = state instanceof DashboardState.Loading;
                }
                break;
            }
            default: {
                DashboardFragment host = this.fragment;
                DashboardNavigation action = (DashboardNavigation)value;
                int companion = DashboardFragment.COMPANION_ID;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullExpressionValue(action, "action");
                // Each screen action builds a new fragment for navigator.containerId and passes a
                // name string for that screen.
                if (Intrinsics.areEqual(action, DashboardNavigation.ZaltetiaScreen.INSTANCE)) {
                    Navigator navigator = host.getSummaryViewModel();
                    FragmentManager fragmentManager = host.t();
                    // A null navigator throws here, before any fragment is created.
                    Objects.requireNonNull(navigator);
                    AlertsFragment alertsFragment = new AlertsFragment();
                    androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                    transaction.g(navigator.containerId, alertsFragment);
                    transaction.c("zaltetia");
                    transaction.d();
                } else if (!Intrinsics.areEqual(action, DashboardNavigation.TasksScreen.INSTANCE)) {
                    if (Intrinsics.areEqual(action, DashboardNavigation.SalaryScreen.INSTANCE)) {
                        Navigator navigator = host.getSummaryViewModel();
                        FragmentManager fragmentManager = host.t();
                        Objects.requireNonNull(navigator);
                        SalaryFragment salaryFragment = new SalaryFragment();
                        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                        transaction.g(navigator.containerId, salaryFragment);
                        transaction.c("salary");
                        transaction.d();
                    } else if (Intrinsics.areEqual(action, DashboardNavigation.VehiclesScreen.INSTANCE)) {
                        Navigator navigator = host.getSummaryViewModel();
                        FragmentManager fragmentManager = host.t();
                        Objects.requireNonNull(navigator);
                        VehiclesFragment vehiclesFragment = new VehiclesFragment();
                        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                        transaction.g(navigator.containerId, vehiclesFragment);
                        transaction.c("vehicles");
                        transaction.d();
                    } else if (Intrinsics.areEqual(action, DashboardNavigation.ZaltetiaDisabled.INSTANCE)) {
                        String message = host.getResources().getString(R.string.dashboard_zaltetia_disabled);
                        Intrinsics.checkNotNullExpressionValue(message, "this.resources.getString(R.string.dashboard_zaltetia_disabled)");
                        // Duration 0 is Toast.LENGTH_SHORT. Actions not listed here are ignored.
                        Toast.makeText(host.l(), message, 0).show();
                    }
                } else {
                    Navigator navigator = host.getSummaryViewModel();
                    FragmentManager fragmentManager = host.t();
                    Objects.requireNonNull(navigator);
                    TasksStartFragment tasksFragment = new TasksStartFragment();
                    androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                    transaction.g(navigator.containerId, tasksFragment);
                    transaction.c("tasks");
                    transaction.d();
                }
                break;
            }
        }

    }
}
