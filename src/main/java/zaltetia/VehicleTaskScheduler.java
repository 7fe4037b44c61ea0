package zaltetia;

import app.rx.RxExtensions;
import app.events2.Dismissable;
import repository.Repository;
import dashboard.DashboardData;
import dashboard.DashboardItem;
import dashboard.DashboardViewType;

import sollato.ZaltetiaEventHolder;

import featureflags.FeatureProvider;

import kotlin.jvm.internal.Intrinsics;

import pl.brarevo.trucker.data.model.VehicleData;

import scheduling.Schedulers;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import kotlin.collections.CollectionsKt;

/**
 * Rebuilds the dashboard from the stored vehicle and the feature flags each time an e-toll state
 * arrives, and publishes the result to events.store.
 */
public final class VehicleTaskScheduler implements Dismissable {
    public final ZaltetiaEventHolder zaltetiaEvents;
    public final FeatureProvider features;
    public final ZaltetiaStateHolder events;
    /**
     * onCleared works on this field; it is where dismiss hands its subscription.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public final Repository<VehicleData> repository;
    public final Schedulers schedulers;

    public VehicleTaskScheduler(ZaltetiaEventHolder zaltetiaEvents, ZaltetiaStateHolder events, Repository<VehicleData> repository, Schedulers schedulers, FeatureProvider features) {
        Intrinsics.checkNotNullParameter(zaltetiaEvents, "zaltetiaEvents");
        Intrinsics.checkNotNullParameter(events, "events");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(features, "features");
        this.zaltetiaEvents = zaltetiaEvents;
        this.events = events;
        this.repository = repository;
        this.schedulers = schedulers;
        this.features = features;
    }

    @Override // app.events2.Dismissable
    public void onCleared() {
        this.disposables.clear();
    }

    @Override // app.events2.Dismissable
    public void dismiss() {
        // Each call builds a new pipeline on stateSubject with a fresh handler, so calling it
        // twice handles every state twice.
        io.reactivex.disposables.Disposable subscription = ia.b_2.c(RxExtensions.applySchedulers(this.zaltetiaEvents.stateSubject, this.schedulers), ThrowableLogger.errorLogger, null, new ZaltetiaStateHandler(this), 2);
        m4.d_2.a(subscription, "$this$addTo", this.disposables, "compositeDisposable", subscription);
    }

    public final void handleZaltetiaState(ZaltetiaState zaltetiaState) {
        // A missing vehicle still produces dashboard items, with hasVehicle false and no display
        // name.
        VehicleData vehicleData = this.repository.get();
        boolean hasVehicle;
        if (vehicleData != null) {
            hasVehicle = true;
        } else {
            hasVehicle = false;
        }
        String str = vehicleData == null ? null : vehicleData.getRegistrationNumber();
        // TASKS and ZALTETIA are always first and second. SALARY can only be appended after them, so
        // the list must accept add.
        DashboardItem[] items = new DashboardItem[2];
        DashboardViewType dashboardViewType = DashboardViewType.TASKS;
        items[0] = new DashboardItem(dashboardViewType, hasVehicle, zaltetiaState);
        DashboardViewType dashboardViewType2 = DashboardViewType.ZALTETIA;
        items[1] = new DashboardItem(dashboardViewType2, hasVehicle, zaltetiaState);
        List items2 = CollectionsKt.mutableListOf(items);
        // The flag is read for every state, so a change takes effect from the next state.
        if (this.features.getFeatures().isSalaryEnabled()) {
            DashboardViewType dashboardViewType3 = DashboardViewType.SALARY;
            items2.add(new DashboardItem(dashboardViewType3, hasVehicle, zaltetiaState));
        }
        DashboardData dashboardData = new DashboardData(str, items2);
        this.events.store.onNext(dashboardData);
    }
}
