/*
 * Success callback for VehicleManager.refreshVehicles. It combines the loaded vehicle list with
 * the registration number saved in the manager's repository and publishes the result on both
 * VehicleEvents subjects.
 */
package app.vehicle;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pl.brarevo.trucker.data.model.VehicleData;

import pl.brarevo.trucker.model.vehicle.Vehicles;

import vehicledata.VehiclesDomainData;

public final class OnVehiclesLoaded extends Lambda implements Function1 {
    public final VehicleManager owner;

    public OnVehiclesLoaded(VehicleManager vehicleManager) {
        super(1);
        this.owner = vehicleManager;
    }

    @Override
    public Object invoke(Object obj) {
        Vehicles vehicles = (Vehicles) obj;
        Intrinsics.checkNotNullParameter(vehicles, "vehicles");
        VehicleManager vehicleManager = this.owner;
        Objects.requireNonNull(vehicleManager);
        Intrinsics.checkNotNullParameter(vehicles, "vehicles");
        VehicleData vehicleData = vehicleManager.repository.get();
        // With nothing saved, the registration number is null; this is how a cleared registration
        // reaches subscribers after an unregister.
        VehiclesDomainData vehiclesDomainData = new VehiclesDomainData(vehicleData == null ? null : vehicleData.getRegistrationNumber(), false, null, vehicles.getItems(), 6);
        vehicleManager.events.vehicleChanges.onNext(vehiclesDomainData);
        // Both subjects get the same object, so vehicleChanges and currentVehicle agree after each
        // successful load.
        vehicleManager.events.currentVehicle.onNext(vehiclesDomainData);
        return Unit.INSTANCE;
    }
}
