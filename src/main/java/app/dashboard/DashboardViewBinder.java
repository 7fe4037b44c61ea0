/*
 * Applies dashboard output to the fragment. Rendering fills the registration area, the offline
 * card and the adapter rows. Navigation opens one new fragment per destination in the navigator's
 * container with a named back-stack entry, or shows a toast. Each call casts the incoming value
 * for its role, so an instance must receive only the stream that matches its kind. Views are
 * looked up by id on the fragment's current root view at every use, with no caching.
 */
package app.dashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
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

public final class DashboardViewBinder implements ViewBinder, SwipeRefreshLayout.OnRefreshListener {


    /**
     * Fixed at construction; one instance never switches role.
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
        // Checks the captured fragment reference, not the refresh event.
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
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullExpressionValue(state, "state");
                // Every state, Loading included, first stops the swipe-to-refresh spinner.
                View view = host.getView();
                ((SwipeRefreshLayout)(view == null ? null : view.findViewById(R.id.swipeToRefresh))).setRefreshing(false);
                if (state instanceof DashboardState.Scheduled) {
                    // Only Scheduled carries data; every screen part below is refreshed from this
                    // one dashboard.
                    Dashboard dashboard = ((DashboardState.Scheduled)state).dashboard;
                    String registrationNumber = dashboard.summary.registrationNumber;
                    // With no registration number, the select view is shown and the change view is
                    // hidden.
                    if (registrationNumber == null) {
                        // The root view is fetched again before each lookup rather than reused.
                        view = host.getView();
                        ((LinearLayout)(view == null ? null : view.findViewById(R.id.selectView))).setVisibility(View.VISIBLE);
                        view = host.getView();
                        ((ConstraintLayout)(view == null ? null : view.findViewById(R.id.changeView))).setVisibility(View.GONE);
                    } else {
                        view = host.getView();
                        ((LinearLayout)(view == null ? null : view.findViewById(R.id.selectView))).setVisibility(View.GONE);
                        view = host.getView();
                        ((ConstraintLayout)(view == null ? null : view.findViewById(R.id.changeView))).setVisibility(View.VISIBLE);
                        // The registration label shows the number exactly as stored in the
                        // summary.
                        view = host.getView();
                        ((TextView)(view == null ? null : view.findViewById(R.id.registrationLabel))).setText(registrationNumber);
                    }

                    // The offline card is shown only while connected is false; for example, false
                    // gives VISIBLE.
                    boolean connected = dashboard.networkState.connected;
                    view = host.getView();
                    ((CardView)(view == null ? null : view.findViewById(R.id.noInternet))).setVisibility(connected ? View.GONE : View.VISIBLE);
                    // The adapter may be null before the list is set up. This state's items are
                    // then dropped, and a later Scheduled state sets them again.
                    DataBoundAdapter<DashboardItemDisplayable, TripCardBinding> adapter = host.getAdapter();
                    if (adapter != null) {
                        adapter.updateItems(dashboard.items);
                    }
                } else {
                    boolean loading = state instanceof DashboardState.Loading;
                }
                break;
            }
            default: {
                DashboardFragment host = this.fragment;
                DashboardNavigation action = (DashboardNavigation)value;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullExpressionValue(action, "action");
                // Intrinsics.areEqual falls back to Object.equals, which DashboardNavigation
                // subclasses do not override, so only the INSTANCE singletons match.
                if (Intrinsics.areEqual(action, DashboardNavigation.ZaltetiaScreen.INSTANCE)) {
                    Navigator navigator = host.getNavigator();
                    // Uses the parent fragment manager, the one this fragment belongs to.
                    FragmentManager fragmentManager = host.getParentFragmentManager();
                    Objects.requireNonNull(navigator);
                    AlertsFragment alertsFragment = new AlertsFragment();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // Replace plus addToBackStack means pressing back pops this entry and restores
                    // the previous fragment. The name lets popBackStack target the entry.
                    transaction.replace(navigator.containerId, alertsFragment);
                    transaction.addToBackStack("zaltetia");
                    // commit() schedules the transaction rather than running it at once, so the
                    // new screen appears after render returns.
                    transaction.commit();
                } else if (!Intrinsics.areEqual(action, DashboardNavigation.TasksScreen.INSTANCE)) {
                    if (Intrinsics.areEqual(action, DashboardNavigation.SalaryScreen.INSTANCE)) {
                        Navigator navigator = host.getNavigator();
                        FragmentManager fragmentManager = host.getParentFragmentManager();
                        Objects.requireNonNull(navigator);
                        // Every action builds a new fragment, so repeated actions stack duplicate
                        // back-stack entries.
                        SalaryFragment salaryFragment = new SalaryFragment();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(navigator.containerId, salaryFragment);
                        transaction.addToBackStack("salary");
                        transaction.commit();
                    } else if (Intrinsics.areEqual(action, DashboardNavigation.VehiclesScreen.INSTANCE)) {
                        Navigator navigator = host.getNavigator();
                        FragmentManager fragmentManager = host.getParentFragmentManager();
                        Objects.requireNonNull(navigator);
                        VehiclesFragment vehiclesFragment = new VehiclesFragment();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(navigator.containerId, vehiclesFragment);
                        transaction.addToBackStack("vehicles");
                        transaction.commit();
                    } else if (Intrinsics.areEqual(action, DashboardNavigation.ZaltetiaDisabled.INSTANCE)) {
                        // The message text is read from resources when the action arrives.
                        String message = host.getResources().getString(R.string.dashboard_zaltetia_disabled);
                        Intrinsics.checkNotNullExpressionValue(message, "this.resources.getString(R.string.dashboard_zaltetia_disabled)");
                        // Actions not listed here are ignored.
                        Toast.makeText(host.getContext(), message, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Navigator navigator = host.getNavigator();
                    FragmentManager fragmentManager = host.getParentFragmentManager();
                    Objects.requireNonNull(navigator);
                    // Tasks opens TasksStartFragment under the back-stack name "tasks".
                    TasksStartFragment tasksFragment = new TasksStartFragment();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.replace(navigator.containerId, tasksFragment);
                    transaction.addToBackStack("tasks");
                    transaction.commit();
                }
                break;
            }
        }

    }
}
