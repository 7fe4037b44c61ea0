/*
 * Registers the vehicle chosen in the confirm dialog; VehicleObserver wires this action to the
 * positive button. It scans the current vehicle list for the first registration number equal to
 * the given one. It then sends that number and the vehicle's gboxId to the register API, routing
 * failure to RegisterFailureHandler and success to StoreVehicleAction. The subscription joins the
 * manager's compositeDisposable, which VehicleViewModel.onCleared clears.
 */
package app.vehicles;

import io.reactivex.rxkotlin.DisposableKt;
import app.vehicle.RegisterFailureHandler;
import app.vehicle.StoreVehicleAction;
import app.vehicle.VehicleManager;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


import pl.brarevo.trucker.api.retrofit.vehicle.RegistrationDto;
import pl.brarevo.trucker.model.vehicle.Vehicle;

import kotlin.Unit;

import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxkotlin.SubscribersKt;

public final class FindVehicleAction extends Lambda implements Function0 {
    public final VehiclesFragment fragment;
    public final String registrationNumber;

    public FindVehicleAction(VehiclesFragment vehiclesFragment, String registrationNumber) {
        super(0);
        this.fragment = vehiclesFragment;
        this.registrationNumber = registrationNumber;
    }

    @Override
    public Object invoke() {
        VehiclesFragment vehiclesFragment = this.fragment;
        String selectedRegistrationNumber = this.registrationNumber;
        VehicleViewModel viewModel = vehiclesFragment.getViewModel();
        Intrinsics.checkNotNullParameter(selectedRegistrationNumber, "registrationNumber");
        VehicleManager vehicleManager = viewModel.domain;
        Intrinsics.checkNotNullParameter(selectedRegistrationNumber, "registrationNumber");
        // register the first vehicle with the selected registration number
        for (Vehicle vehicle : vehicleManager.events.getCurrentVehicle().vehicles) {
            // areEqual is null-aware. For example, with vehicles WX1 and WX2 and the number WX2,
            // only the second is registered, and its gboxId 42 is sent as the string 42.
            if (Intrinsics.areEqual(vehicle.getRegistrationNumber(), selectedRegistrationNumber)) {
                RegistrationDto dto = new RegistrationDto(vehicle.getRegistrationNumber());
                String gboxId = String.valueOf(vehicle.getGboxId());
                // The request runs on the io scheduler and results are observed on main, so both
                // handlers run on the main scheduler.
                io.reactivex.disposables.Disposable disposable = SubscribersKt.subscribeBy(vehicleManager.api.register(gboxId, dto).subscribeOn(vehicleManager.schedulers.io()).observeOn(vehicleManager.schedulers.main()),
                        new RegisterFailureHandler(vehicleManager), new StoreVehicleAction(vehicleManager, vehicle));
                DisposableKt.addTo(disposable, vehicleManager.compositeDisposable);
                return Unit.INSTANCE;
            }
        }
        // When nothing matches, no request is sent and NoSuchElementException reaches the caller,
        // which here is the button's click listener.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
