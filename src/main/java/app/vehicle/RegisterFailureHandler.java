/*
 * Error callback that marks the most recent vehicle state with VehicleError.REGISTER and
 * republishes it on vehicleChanges, leaving currentVehicle untouched.
 */
package app.vehicle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.subjects.BehaviorSubject;
import pl.brarevo.trucker.model.vehicle.VehicleError;

import vehicledata.VehiclesDomainData;

public final class RegisterFailureHandler extends Lambda implements Function1 {
    public final VehicleManager owner;

    public RegisterFailureHandler(VehicleManager vehicleManager) {
        super(1);
        this.owner = vehicleManager;
    }

    @Override
    public Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // getLatestVehicle stays null until vehicleChanges first emits. getCurrentVehicle never
        // returns null because it falls back to an empty default, so copy is never null here.
        VehiclesDomainData latestVehicle = owner.events.getLatestVehicle();
        if (latestVehicle == null) latestVehicle = owner.events.getCurrentVehicle();
        VehiclesDomainData copy = latestVehicle == null ? null : VehiclesDomainData.copy(latestVehicle, null, false, VehicleError.REGISTER, null, 11);
        BehaviorSubject<VehiclesDomainData> behaviorSubject = owner.events.vehicleChanges;
        // Before any published state, the loaded list (or the empty default) carries the failure.
        Intrinsics.checkNotNull(copy);
        // Subscribers of vehicleChanges see the failure, and the BehaviorSubject replays it to
        // later subscribers until the next emission.
        behaviorSubject.onNext(copy);
        return Unit.INSTANCE;
    }
}
