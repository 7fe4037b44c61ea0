/*
 * Loads the vehicle list from the API and removes the saved vehicle registration, publishing
 * outcomes through VehicleEvents. refreshVehicles runs api.getVehicles on the configured
 * schedulers, logs failures through ErrorLogger and hands results to OnVehiclesLoaded, which
 * combines them with the repository's saved VehicleData. unregisterVehicle calls the API with the
 * saved id. On success it clears the repository and refreshes; on failure it tags the latest state
 * with UNREGISTER. StoreVehicleAction and RegisterFailureHandler use the same repository, mapper
 * and events fields.
 */
package app.vehicle;

import vehicleapi.VehicleApi;

import io.reactivex.rxkotlin.DisposableKt;

import app.rx.RxExtensions;

import app.events2.Dismissable;

import app.mapping.VehicleDataMapper;

import repository.Repository;
import scheduling.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pl.brarevo.trucker.data.model.VehicleData;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;
import pl.brarevo.trucker.model.vehicle.VehicleError;

import vehicledata.VehiclesDomainData;
import io.reactivex.rxkotlin.SubscribersKt;

/**
 * Every subscription started here is added to compositeDisposable, so onCleared() ends them together.
 */
public final class VehicleManager implements Dismissable {
    public final VehicleApi api;

    public CompositeDisposable compositeDisposable;
    public final VehicleEvents events;
    public final VehicleDataMapper mapper;
    /**
     * Read for the registration number and id. The code treats a null result from get() as nothing
     * saved.
     */
    public final Repository<VehicleData> repository;
    public final Schedulers schedulers;

    public VehicleManager(VehicleApi vehicleApi, VehicleDataMapper vehicleDataMapper, VehicleEvents vehicleEvents, Schedulers schedulers, Repository<VehicleData> repository) {
        Intrinsics.checkNotNullParameter(vehicleApi, "api");
        Intrinsics.checkNotNullParameter(vehicleDataMapper, "mapper");
        Intrinsics.checkNotNullParameter(vehicleEvents, "events");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.api = vehicleApi;
        this.mapper = vehicleDataMapper;
        this.events = vehicleEvents;
        this.schedulers = schedulers;
        this.repository = repository;
        this.compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void onCleared() {
        // clear() disposes the current subscriptions but keeps the container usable, so
        // refreshVehicles can still add new ones after onCleared.
        this.compositeDisposable.clear();
    }

    @Override
    public void dismiss() {
    }

    public final void refreshVehicles() {
        // Errors are only logged, so a failed load publishes nothing and both subjects keep their
        // previous values.
        io.reactivex.disposables.Disposable subscribe = SubscribersKt.subscribeBy(RxExtensions.applySingleSchedulers(api.getVehicles(1, 1000), schedulers), ErrorLogger.INSTANCE, new OnVehiclesLoaded(this));
        DisposableKt.addTo(subscribe, compositeDisposable);
    }

    public final void unregisterVehicle() throws VehicleNotRegisteredException {
        VehicleData vehicleData = repository.get();
        // The stored VehicleData's id identifies the registration. With no saved data or no id,
        // the method throws before any network call.
        Integer id = vehicleData == null ? null : vehicleData.getId();
        if (id != null) {
            final int vehicleId = id;

            final class UnregisterFailureHandler extends Lambda implements Function1 {
                @Override
                public Object invoke(Object obj) {
                    Throwable it = (Throwable) obj;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Same as RegisterFailureHandler, but tags the latest state with UNREGISTER.
                    // Before any published state, the loaded list (or the empty default) carries the failure.
                    VehiclesDomainData latestVehicle = events.getLatestVehicle();
                    if (latestVehicle == null) latestVehicle = events.getCurrentVehicle();
                    VehiclesDomainData copy = latestVehicle == null ? null : VehiclesDomainData.copy(latestVehicle, null, false, VehicleError.UNREGISTER, null, 11);
                    BehaviorSubject<VehiclesDomainData> behaviorSubject = events.vehicleChanges;
                    Intrinsics.checkNotNull(copy);
                    behaviorSubject.onNext(copy);
                    return Unit.INSTANCE;
                }

                public UnregisterFailureHandler() {
                    super(1);
                }
            }

            final class UnregisterCompleteHandler extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    // The repository is cleared before refreshing so that OnVehiclesLoaded
                    // publishes the list with a null registration number.
                    repository.clear();
                    refreshVehicles();
                    return Unit.INSTANCE;
                }

                public UnregisterCompleteHandler() {
                    super(0);
                }
            }

            io.reactivex.disposables.Disposable subscribe =
                    SubscribersKt.subscribeBy(
                            api.unregister(String.valueOf(vehicleId)).subscribeOn(schedulers.io()).observeOn(schedulers.main()),
                            new UnregisterFailureHandler(), new UnregisterCompleteHandler());
            DisposableKt.addTo(subscribe, this.compositeDisposable);
        } else {
            // Thrown synchronously to the caller rather than published on VehicleEvents.
            throw new VehicleNotRegisteredException();
        }
    }
}
