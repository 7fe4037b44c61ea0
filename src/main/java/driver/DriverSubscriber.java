package driver;

import app.rx.RxExtensions;
import app.events2.Dismissable;
import scheduling.Schedulers;
import ia.b_2;

import kotlin.jvm.internal.Intrinsics;

import events.EtollPushEvent;

import push.PushEvents;

import io.reactivex.disposables.CompositeDisposable;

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
        io.reactivex.disposables.Disposable subscription = b_2.c(RxExtensions.applySchedulers(this.pushEvents.source.filter(event -> event instanceof EtollPushEvent.UnregisterDriver), this.schedulers), ThrowableLogger.INSTANCE, null, new PushAckHandler(this), 2);
        // The subscription is handed to compositeDisposable, the same container that onCleared()
        // acts on.
        m4.d_2.a(subscription, "$this$addTo", this.compositeDisposable, "compositeDisposable", subscription);
    }

    @Override // app.events2.Dismissable
    public final void onCleared() {
        this.compositeDisposable.clear();
    }
}
