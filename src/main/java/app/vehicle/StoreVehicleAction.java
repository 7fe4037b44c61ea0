/*
 * No-argument action that maps the given Vehicle to its stored form, saves it in the manager's
 * repository, then calls refreshVehicles.
 */
package app.vehicle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pl.brarevo.trucker.model.vehicle.Vehicle;

public final class StoreVehicleAction extends Lambda implements Function0 {
    public final VehicleManager owner;
    public final Vehicle vehicle;

    public StoreVehicleAction(VehicleManager vehicleManager, Vehicle vehicle) {
        super(0);
        this.owner = vehicleManager;
        this.vehicle = vehicle;
    }

    @Override
    public Object invoke() {
        VehicleManager vehicleManager = owner;
        Vehicle vehicle = this.vehicle;
        vehicleManager.repository.save(vehicleManager.mapper.map(vehicle));
        // Saving first means OnVehiclesLoaded reads the new registration number when the reload
        // completes.
        vehicleManager.refreshVehicles();
        return Unit.INSTANCE;
    }
}
