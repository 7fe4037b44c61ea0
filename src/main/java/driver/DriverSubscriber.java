package driver;

import app.dispatch.SchedulerExtensions;
import app.events2.Dismissable;
import scheduling.Schedulers;
import ia.b_2;

import kotlin.jvm.internal.Intrinsics;

import o4.k_2;

import push.PushEvents;

import t4.m_2;

/**
 * start() wires push events to ThrowableLogger for errors and PushAckHandler for values. Each
 * start() call adds another subscription.
 */
public final class DriverSubscriber implements Dismissable {
    public final DriverEvents driverEvents;
    public s9.a_2 compositeDisposable = new s9.a_2(0);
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
    public final void start() {
        // Forwards matching push events to the driver events until dismissed.
        io.reactivex.disposables.Disposable subscription = b_2.c(SchedulerExtensions.applySchedulers(this.pushEvents.events.f(m_2.v).h(k_2.u), this.schedulers), ThrowableLogger.INSTANCE, null, new PushAckHandler(this), 2);
        // The subscription is handed to compositeDisposable, the same container that dismiss()
        // acts on.
        m4.d_2.a(subscription, "$this$addTo", this.compositeDisposable, "compositeDisposable", subscription);
    }

    @Override // app.events2.Dismissable
    public final void dismiss() {
        this.compositeDisposable.c();
    }
}
