/*
 * Keeps a shared state stream current for the signed-in driver. subscribe reads the driver id from
 * driverAccount, requests the DTO from zaltetiaApi, converts it with stateMapper through
 * ZaltetiaEventMapper kind 2, and writes the outcome into zaltetiaEvents.stateSubject.
 * ZaltetiaDataConsumer saves incoming data through zaltetiaRepository and then calls subscribe
 * again. Every subscription is held in compositeDisposable until onCleared.
 */
package sollato;

import java.util.Objects;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import app.rx.RxExtensions;
import driver.DriverSync;
import zaltetia.ZaltetiaState;
import zaltetia.ZaltetiaStatus;
import app.sollato.ZaltetiaStateApi;
import pl.brarevo.trucker.data.model.DriverData;
import pl.brarevo.trucker.data.model.ZaltetiaData;
import pl.brarevo.trucker.model.zaltetia.api.ZaltetiaStateDto;
import app.events2.Dismissable;
import push.PushEvents;
import repository.Repository;
import scheduling.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxkotlin.SubscribersKt;

/**
 * Fetches the driver's zalteTia state and publishes every result, or OFFLINE on failure, to
 * zaltetiaEvents.stateSubject.
 */
public final class ZaltetiaController implements Dismissable {
    public CompositeDisposable compositeDisposable;
    public final ZaltetiaStateApi zaltetiaApi;
    public final DriverSync driverAccount;
    public final Repository<ZaltetiaData> zaltetiaRepository;
    public final ZaltetiaEventHolder zaltetiaEvents;
    public final ZaltetiaAlertMapper alertMapper;
    public final Schedulers schedulers;
    public final PushEvents pushEvents;
    public final ZaltetiaStateMapper stateMapper;

    public ZaltetiaController(ZaltetiaStateApi zaltetiaApi, DriverSync driverAccount, Schedulers schedulers, ZaltetiaEventHolder zaltetiaEvents, PushEvents pushEvents, ZaltetiaStateMapper zaltetiaStateMapper, Repository<ZaltetiaData> zaltetiaRepository, ZaltetiaAlertMapper zaltetiaAlertDbMapper) {
        Intrinsics.checkNotNullParameter(zaltetiaApi, "zaltetiaApi");
        Intrinsics.checkNotNullParameter(driverAccount, "driverAccount");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(zaltetiaEvents, "zaltetiaEvents");
        Intrinsics.checkNotNullParameter(pushEvents, "pushEvents");
        Intrinsics.checkNotNullParameter(zaltetiaStateMapper, "zaltetiaStateMapper");
        Intrinsics.checkNotNullParameter(zaltetiaRepository, "zaltetiaRepository");
        Intrinsics.checkNotNullParameter(zaltetiaAlertDbMapper, "zaltetiaAlertDbMapper");
        this.zaltetiaApi = zaltetiaApi;
        this.driverAccount = driverAccount;
        this.schedulers = schedulers;
        this.zaltetiaEvents = zaltetiaEvents;
        this.pushEvents = pushEvents;
        this.stateMapper = zaltetiaStateMapper;
        this.zaltetiaRepository = zaltetiaRepository;
        this.alertMapper = zaltetiaAlertDbMapper;
        this.compositeDisposable = new CompositeDisposable();
    }

    /**
     * Each call adds one more subscription to compositeDisposable, and none is removed until
     * onCleared.
     */
    public final void subscribe() {
        ZaltetiaStateApi zaltetiaStateApi = this.zaltetiaApi;
        // Both the stored driver data and its driver id must be present; either null makes the
        // following check throw before any request is made.
        DriverData driverData = this.driverAccount.repository.get();
        Intrinsics.checkNotNull(driverData);
        String driverId = driverData.getDriverId();
        Intrinsics.checkNotNull(driverId);
        Single<ZaltetiaStateDto> zaltetiaState = zaltetiaStateApi.fetchZaltetiaState(driverId);
        // Kind 2 selects the DTO-to-ZaltetiaState mapping in ZaltetiaEventMapper.
        ZaltetiaEventMapper mapper = new ZaltetiaEventMapper(this, 2);
        // Throws if the API returned no Single, after the mapper is built but before any
        // subscription.
        Objects.requireNonNull(zaltetiaState);
        // Error handler: any failure of the fetch or the mapping replaces the published state with
        // an OFFLINE one whose first argument is null.
        final class ErrorAction extends Lambda implements Function1 {
            ErrorAction() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                ZaltetiaController.this.zaltetiaEvents.stateSubject.onNext(new ZaltetiaState(null, ZaltetiaStatus.OFFLINE, 1));
                return Unit.INSTANCE;
            }
        }

        // Success handler: forwards the mapped state unchanged, so every subscriber of
        // stateSubject, which keeps the latest value, sees it.
        final class StateAction extends Lambda implements Function1 {
            StateAction() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                ZaltetiaState it = (ZaltetiaState) obj;
                ZaltetiaController.this.zaltetiaEvents.stateSubject.onNext(it);
                return Unit.INSTANCE;
            }
        }
        // subscribeBy takes the error handler first and the success handler second; the mapped
        // Single runs on whatever applySingleSchedulers sets from this.schedulers.
        io.reactivex.disposables.Disposable subscription = SubscribersKt.subscribeBy(RxExtensions.applySingleSchedulers(zaltetiaState.map(mapper), this.schedulers), new ErrorAction(), new StateAction());
        CompositeDisposable disposable = this.compositeDisposable;
        Intrinsics.checkParameterIsNotNull(disposable, "compositeDisposable");
        // Adding to the container ties the request to onCleared, which disposes it if it is still
        // pending.
        disposable.add(subscription);
    }

    /**
     * Nothing happens on dismiss; work starts only when subscribe is called.
     */
    @Override
    public void dismiss() {
    }

    @Override
    public void onCleared() {
        // clear disposes every held subscription but, unlike dispose, leaves the container usable,
        // so a later subscribe call still registers and runs.
        this.compositeDisposable.clear();
    }
}
