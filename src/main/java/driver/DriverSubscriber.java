package driver;

import app.rx.RxExtensions;
import app.events2.Dismissable;
import scheduling.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import events.EtollPushEvent;

import push.PushEvents;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.Unit;

/**
 * dismiss() wires push events to ThrowableLogger for errors and PushAckHandler for values. Each
 * dismiss() call adds another subscription.
 */
public final class DriverSubscriber implements Dismissable {
    public final DriverEvents driverEvents;
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final PushEvents pushEvents;
    public final Schedulers schedulers;

    public DriverSubscriber(DriverEvents driverEvents, Schedulers schedulers, PushEvents pushEvents) {
        Intrinsics.checkNotNullParameter(driverEvents, "driverEvents");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(pushEvents, "pushEvents");
        this.driverEvents = driverEvents;
        this.schedulers = schedulers;
        this.pushEvents = pushEvents;
    }

    @Override // app.events2.Dismissable
    public final void dismiss() {
        // Forwards driver-unlinked push events to the driver events until cleared.
        io.reactivex.disposables.Disposable subscription = SubscribersKt.subscribeBy(RxExtensions.applySchedulers(this.pushEvents.source.filter(event -> event instanceof EtollPushEvent.UnregisterDriver), this.schedulers), ThrowableLogger.INSTANCE, () -> Unit.INSTANCE, new PushAckHandler(this));
        // The subscription is handed to compositeDisposable, the same container that onCleared()
        // acts on.
        DisposableKt.addTo(subscription, this.compositeDisposable);
    }

    @Override // app.events2.Dismissable
    public final void onCleared() {
        this.compositeDisposable.clear();
    }
}
