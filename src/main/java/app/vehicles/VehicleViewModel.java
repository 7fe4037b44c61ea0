/*
 * View model for the vehicles screen. Its store starts Idle with an empty VehiclesModel and
 * reduces through ViewReducer type 4. effects carries VehicleDialog events, and setupViews
 * subscribes VehiclesUpdateHandler to the events' vehicleChanges stream. onCleared releases both
 * its own subscriptions and the domain manager's, including the register calls that
 * FindVehicleAction adds there.
 */
package app.vehicles;

import io.reactivex.rxkotlin.DisposableKt;
import app.rx.RxExtensions;
import app.eta.VehicleMapper;
import app.common.Relay;
import scheduling.Schedulers;
import mvi.Store;
import app.vehicle.VehicleEvents;
import app.vehicle.VehicleManager;
import app.vehicles.model.VehiclesModel;

import base.StateFragment;


import pl.brarevo.trucker.model.vehicle.VehicleError;

import ui.ViewReducer;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class VehicleViewModel extends StateFragment<VehicleAction, VehicleState> {

    public final VehicleManager domain;
    public final VehicleEvents events;
    public final VehicleMapper mapper;
    public final Schedulers schedulers;
    public final io.reactivex.disposables.CompositeDisposable disposables;
    public final Relay<VehicleDialog> effects;
    public final Store store;

    public VehicleViewModel(VehicleManager vehicleManager, VehicleEvents vehicleEvents,
                            VehicleMapper vehicleMapper, Schedulers schedulers) {
        super();
        Intrinsics.checkNotNullParameter(vehicleManager, "domain");
        Intrinsics.checkNotNullParameter(vehicleEvents, "events");
        Intrinsics.checkNotNullParameter(vehicleMapper, "mapper");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        this.domain = vehicleManager;
        this.events = vehicleEvents;
        this.mapper = vehicleMapper;
        this.schedulers = schedulers;
        this.effects = new Relay<>();
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.store = new Store(new VehicleState.Idle(new VehiclesModel(CollectionsKt.emptyList(), null)),
                new ViewReducer(4));
    }

    @Override public void onCleared() {
        this.disposables.clear();
        this.domain.compositeDisposable.clear();
    }

    @Override
    public void setupViews() {
                // Errors go to Timber through ErrorReportReference, and completion is a no-op.
                // Each setupViews call adds one more subscription.
                io.reactivex.disposables.Disposable disposable = SubscribersKt.subscribeBy(RxExtensions.applySchedulers(this.events.vehicleChanges,
                        this.schedulers), ErrorReportReference.instance, () -> Unit.INSTANCE, new VehiclesUpdateHandler(this));
                DisposableKt.addTo(disposable, this.disposables);
    }

    @Override public Store getRouter() {
        return this.store;
    }

    // Maps VehicleError ordinals to switch case labels
    public static final class ErrorSwitch {

        public static final int[] cases;

        static {
            // The array length follows the enum size. Ordinal 0 maps to 1 and ordinal 1 maps to 2;
            // any later ordinal stays at Java's default of 0.
            int[] table = new int[VehicleError.values().length];
            table[0] = 1;
            table[1] = 2;
            cases = table;
        }
    }
}
