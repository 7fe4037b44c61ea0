/*
 * Filters the vehicle list as the search text changes. Each change scans the vehicle list from the
 * manager's events and keeps registration numbers that contain the text, ignoring case. It then
 * publishes a new VehiclesDomainData on vehicleChanges that carries over the latest saved
 * registration number. Submitting the query does nothing.
 */
package app.vehicles;

import android.widget.SearchView;

import app.vehicle.VehicleManager;


import pl.brarevo.trucker.model.vehicle.Vehicle;

import vehicledata.VehiclesDomainData;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SearchTextListener implements SearchView.OnQueryTextListener {
    public final VehiclesFragment fragment;

    public SearchTextListener(VehiclesFragment vehiclesFragment) {
        this.fragment = vehiclesFragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // Returning false leaves submit handling to SearchView's default behaviour.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        Intrinsics.checkNotNullParameter(newText, "newText");
        VehicleViewModel viewModel = this.fragment.getViewModel();
        // getClass is called here only to force a NullPointerException when the fragment returns
        // no view model.
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(newText, "text");
        VehicleManager vehicleManager = viewModel.domain;
        Intrinsics.checkNotNullParameter(newText, "text");
        // keep the vehicles whose registration number contains the query, ignoring case
        ArrayList<Vehicle> matchingVehicles = new ArrayList<>();
        for (Vehicle vehicle : vehicleManager.events.getCurrentVehicle().vehicles) {
            // Example: the text wx matches WX123 and awx9. Empty text matches every vehicle,
            // because every string contains the empty string.
            if (StringsKt.contains(vehicle.getRegistrationNumber(), newText, true)) {
                matchingVehicles.add(vehicle);
            }
        }
        VehiclesDomainData latestVehicle = vehicleManager.events.getLatestVehicle();
        // When there is no earlier data, the saved number is null.
        String savedRegistrationNumber = latestVehicle == null ? null : latestVehicle.savedRegistrationNumber;
        vehicleManager.events.vehicleChanges.onNext(
                new VehiclesDomainData(savedRegistrationNumber, true, null, matchingVehicles, 4));
        return false;
    }
}
