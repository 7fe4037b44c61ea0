/*
 * Holds the state for the Zaltetia screen in a Store that starts at the shared Idle command.
 * setupViews subscribes to vehicle updates and maps each one to a displayable.
 * ZaltetiaStateHandler dispatches each result as ShowState, and ZaltetiaErrorHandler dispatches an
 * offline state on failure. The subscription is kept in compositeDisposable and is cleared,
 * together with the presenter's own disposables, in onCleared.
 */
package app.selleren;

import app.callbacks.ActionWrapper;

import io.reactivex.rxkotlin.DisposableKt;

import app.rx.RxExtensions;

import app.zaltetia.ZaltetiaPresenter;

import app.zaltetia.ZaltetiaVehicleEvents;

import base.StateFragment;

import sollato.ZaltetiaController;


import kotlin.jvm.internal.Intrinsics;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.disposables.Disposable;

import ui.ViewReducer;

import ui.toll.TwoDigitFormatter;

import scheduling.Schedulers;
import mvi.Store;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.Unit;
public final class ZaltetiaViewModel extends StateFragment<ZaltetiaAction, ZaltetiaCommand> {
    public final TwoDigitFormatter displayableDataFactory;
    public final ZaltetiaVehicleEvents vehicleEvents;
    public final ZaltetiaController domain;
    public final ZaltetiaPresenter vehicleDomain;
    public final Schedulers schedulers;
    /**
     * Holds the vehicle-update subscription. clear() disposes it but leaves the container usable,
     * so setupViews can subscribe again afterwards.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final Store state;

    @Override
    public void onCleared() {
        vehicleDomain.compositeDisposable.clear();
        compositeDisposable.clear();
    }

    @Override
    public void setupViews() {
        // Each call to setupViews adds another subscription. Calling it twice without onCleared
        // would therefore dispatch every update twice.
        vehicleDomain.dismiss();
        // Vehicle updates are mapped to displayables and then observed through the shared
        // schedulers. ZaltetiaErrorHandler handles errors, and ZaltetiaStateHandler handles each item.
        Disposable disposable = SubscribersKt.subscribeBy(RxExtensions.applySchedulers(vehicleEvents.vehicleUpdates.map(new ActionWrapper(this)), schedulers), new ZaltetiaErrorHandler(this), () -> Unit.INSTANCE, new ZaltetiaStateHandler(this));
        DisposableKt.addTo(disposable, compositeDisposable);
    }

    @Override
    public Store getRouter() {
        return state;
    }

    public ZaltetiaViewModel(ZaltetiaController zaltetiaDomain, ZaltetiaPresenter zaltetiaVehicleDomain, ZaltetiaVehicleEvents zaltetiaVehicleEvents, TwoDigitFormatter zaltetiaDisplayableDataFactory, Schedulers schedulers) {
        super();
        Intrinsics.checkNotNullParameter(zaltetiaDomain, "zaltetiaDomain");
        Intrinsics.checkNotNullParameter(zaltetiaVehicleDomain, "zaltetiaVehicleDomain");
        Intrinsics.checkNotNullParameter(zaltetiaVehicleEvents, "zaltetiaVehicleEvents");
        Intrinsics.checkNotNullParameter(zaltetiaDisplayableDataFactory, "zaltetiaDisplayableDataFactory");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        domain = zaltetiaDomain;
        vehicleDomain = zaltetiaVehicleDomain;
        vehicleEvents = zaltetiaVehicleEvents;
        displayableDataFactory = zaltetiaDisplayableDataFactory;
        this.schedulers = schedulers;
        // The store is built once per view model and starts from Idle.instance. getRouter returns
        // this same instance.
        state = new Store(ZaltetiaCommand.Idle.instance, new ViewReducer(1));
    }
}
