/*
 * Shared holder of two BehaviorSubjects. currentVehicle carries loaded vehicle data, while
 * vehicleChanges carries the same data plus error-tagged states. Each subject replays its latest
 * value to new subscribers.
 */
package app.vehicle;

import io.reactivex.subjects.BehaviorSubject;
import vehicledata.VehiclesDomainData;
import kotlin.collections.CollectionsKt;

public final class VehicleEvents {
    public BehaviorSubject<VehiclesDomainData> currentVehicle = BehaviorSubject.create();
    public BehaviorSubject<VehiclesDomainData> vehicleChanges = BehaviorSubject.create();

    public final VehiclesDomainData getCurrentVehicle() {
        BehaviorSubject<VehiclesDomainData> vehicle = currentVehicle;
        VehiclesDomainData current = ((vehicle != null && vehicle.hasValue()) ? vehicle.getValue() : null);
        if (current == null) {
            // Before currentVehicle emits, an empty-list default is returned instead of null.
            current = new VehiclesDomainData(null, false, null, CollectionsKt.emptyList(), 7);
        }
        return current;
    }

    public final VehiclesDomainData getLatestVehicle() {
        return this.vehicleChanges.getValue();
    }
}
