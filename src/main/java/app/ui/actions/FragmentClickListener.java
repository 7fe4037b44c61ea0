/*
 * Single click listener for several screens. Each constructor stores its target with a fixed
 * classId, and onClick casts the target back according to that id. Case 0 closes the task details
 * view model. Cases 1 to 7 each fetch the fragment's navigator, require it to be non-null, and
 * call handleBack on the fragment's navigation host. Every branch casts target, so a classId and a
 * target type must be set together, as the constructors do.
 */
package app.ui.actions;

import android.view.View;

import app.tasks.RestsFragment;
import app.task.presentation.FinalizeFragment;
import app.vehicles.VehiclesFragment;
import alerts.AlertsFragment;
import base.BackHandler;
import details.TaskDetailsViewModel;
import settings.SettingsFragment;
import loaddate.LoadDomainFragment;
import listing.ListFragment;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * 0 task details, 1 list, 2 alerts, 3 finalize, 4 rests, 5 load domain, 6 settings, 7
     * vehicles; 7 is handled by the default branch.
     */
    public final int classId;
    /**
     * Held as Object; its real type is the one matching classId.
     */
    public final Object target;

    public FragmentClickListener(RestsFragment target) {
        this.classId = 4;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        navigation.Navigator value;
        switch (this.classId) {
            case 0:
                TaskDetailsViewModel taskDetailsViewModel = (TaskDetailsViewModel) this.target;
                Intrinsics.checkNotNullParameter(taskDetailsViewModel, "this$0");
                taskDetailsViewModel.close();
                return;
            case 1:
                ListFragment listFragment = (ListFragment) this.target;
                int i = ListFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(listFragment, "this$0");
                navigation.Navigator value2 = (navigation.Navigator) listFragment.navigator.getValue();
                BackHandler backHandler = listFragment.getNavigationHost();
                // Throws NullPointerException if the navigator yields null, before handleBack is
                // reached.
                Objects.requireNonNull(value2);
                backHandler.handleBack();
                return;
            case 2:
                AlertsFragment alertsFragment = (AlertsFragment) this.target;
                int i2 = AlertsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(alertsFragment, "this$0");
                navigation.Navigator value3 = (navigation.Navigator) alertsFragment.navigator.getValue();
                BackHandler backHandler2 = alertsFragment.getNavigationHost();
                Objects.requireNonNull(value3);
                backHandler2.handleBack();
                return;
            case 3:
                FinalizeFragment finalizeFragment = (FinalizeFragment) this.target;
                int i3 = FinalizeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(finalizeFragment, "this$0");
                navigation.Navigator value4 = finalizeFragment.navigator.getValue();
                BackHandler backHandler3 = finalizeFragment.getNavigationHost();
                Objects.requireNonNull(value4);
                backHandler3.handleBack();
                return;
            case 4:
                RestsFragment restsFragment = (RestsFragment) this.target;
                int i4 = RestsFragment.initialMode;
                Intrinsics.checkNotNullParameter(restsFragment, "this$0");
                // Assigns value and backHandler3, declared in other cases. That compiles because
                // all cases of a switch share one scope, and each variable is assigned here before
                // use.
                value = restsFragment.navigator.getValue();
                backHandler3 = restsFragment.getNavigationHost();
                Objects.requireNonNull(value);
                backHandler3.handleBack();
                return;
            case 5:
                LoadDomainFragment loadDateFragment = (LoadDomainFragment) this.target;
                int i5 = LoadDomainFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(loadDateFragment, "this$0");
                navigation.Navigator value5 = loadDateFragment.navigator.getValue();
                BackHandler backHandler4 = loadDateFragment.getNavigationHost();
                Objects.requireNonNull(value5);
                backHandler4.handleBack();
                return;
            case 6:
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                int i6 = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                navigation.Navigator value6 = (navigation.Navigator) settingsFragment.navigator.getValue();
                BackHandler backHandler5 = settingsFragment.getNavigationHost();
                Objects.requireNonNull(value6);
                backHandler5.handleBack();
                return;
            default:
                VehiclesFragment vehiclesFragment = (VehiclesFragment) this.target;
                int i7 = VehiclesFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(vehiclesFragment, "this$0");
                // Reuses the switch-scoped value and backHandler. Any classId outside 0 to 6,
                // which the constructors only produce as 7, ends here.
                value = (navigation.Navigator) vehiclesFragment.navigator.getValue();
                backHandler = vehiclesFragment.getNavigationHost();
                Objects.requireNonNull(value);
                backHandler.handleBack();
                return;
        }
    }

    public FragmentClickListener(LoadDomainFragment target) {
        this.classId = 5;
        this.target = target;
    }

    public FragmentClickListener(SettingsFragment target) {
        this.classId = 6;
        this.target = target;
    }

    public FragmentClickListener(VehiclesFragment target) {
        this.classId = 7;
        this.target = target;
    }

    public FragmentClickListener(ListFragment target) {
        this.classId = 1;
        this.target = target;
    }

    public FragmentClickListener(AlertsFragment target) {
        this.classId = 2;
        this.target = target;
    }

    public FragmentClickListener(FinalizeFragment target) {
        this.classId = 3;
        this.target = target;
    }

    /**
     * classId 0 is the only branch that closes a view model instead of going back through a
     * navigation host.
     */
    public FragmentClickListener(TaskDetailsViewModel target) {
        this.classId = 0;
        this.target = target;
    }
}
