/*
 * Feeds zaltetia state into ZaltetiaVehicleEvents. dismiss subscribes to the event holder's state
 * subject and maps each value with ActionWrapper. Items go to ZaltetiaEventConsumer and errors to
 * ZaltetiaErrorLogger, both of which push into vehicleUpdates. onCleared disposes every
 * subscription made so far.
 */
package app.zaltetia;

import app.callbacks.ActionWrapper;
import io.reactivex.rxkotlin.DisposableKt;

import scheduling.Schedulers;
import repository.Repository;
import app.rx.RxExtensions;

import app.events2.Dismissable;

import etollvehicle.ZaltetiaDataFactory;

import io.reactivex.disposables.CompositeDisposable;

import app.mapping.ZaltetiaAlertDomainMapper;

import sollato.ZaltetiaEventHolder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import pl.brarevo.trucker.data.model.ZaltetiaData;
import pl.brarevo.trucker.data.model.VehicleData;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.Unit;

/**
 * Links zaltetia events to the vehicle events subject. Every subscription is added to
 * compositeDisposable.
 */
public final class ZaltetiaPresenter
implements Dismissable {
   /**
    * Shared output. Once an error reaches its vehicleUpdates subject, that BehaviorSubject is
    * terminated and later items from any subscription are dropped.
    */
   @NotNull
   public final ZaltetiaVehicleEvents vehicleEvents;
   /**
    * Its stateSubject is the source that dismiss reads.
    */
   @NotNull
   public final ZaltetiaEventHolder zaltetiaEvents;
   @NotNull
   public final ZaltetiaDataFactory zaltetiaDataFactory;
   @NotNull
   public final Schedulers schedulers;
   @NotNull
   public final Repository<ZaltetiaData> zaltetiaRepository;
   @NotNull
   public final ZaltetiaAlertDomainMapper zaltetiaAlertDomainMapper;
   @NotNull
   public final Repository<VehicleData> vehicleRepository;
   /**
    * Holds every subscription from dismiss. clear() in onCleared disposes them and keeps the
    * container reusable for a later dismiss.
    */
   @NotNull
   public CompositeDisposable compositeDisposable;

   public ZaltetiaPresenter(@NotNull ZaltetiaVehicleEvents vehicleEvents, @NotNull ZaltetiaEventHolder zaltetiaEvents, @NotNull ZaltetiaDataFactory zaltetiaDataFactory, @NotNull Schedulers schedulers, @NotNull Repository<ZaltetiaData> zaltetiaRepository, @NotNull ZaltetiaAlertDomainMapper zaltetiaAlertDomainMapper, @NotNull Repository<VehicleData> vehicleRepository) {
      Intrinsics.checkNotNullParameter(vehicleEvents, "zaltetiaVehicleEvents");
      Intrinsics.checkNotNullParameter(zaltetiaEvents, "zaltetiaEvents");
      Intrinsics.checkNotNullParameter(zaltetiaDataFactory, "zaltetiaDataFactory");
      Intrinsics.checkNotNullParameter(schedulers, "schedulers");
      Intrinsics.checkNotNullParameter(zaltetiaRepository, "zaltetiaRepository");
      Intrinsics.checkNotNullParameter(zaltetiaAlertDomainMapper, "zaltetiaAlertDomainMapper");
      Intrinsics.checkNotNullParameter(vehicleRepository, "vehicleRepository");
      this.vehicleEvents = vehicleEvents;
      this.zaltetiaEvents = zaltetiaEvents;
      this.zaltetiaDataFactory = zaltetiaDataFactory;
      // Decides the threads through applySchedulers in dismiss.
      this.schedulers = schedulers;
      this.zaltetiaRepository = zaltetiaRepository;
      this.zaltetiaAlertDomainMapper = zaltetiaAlertDomainMapper;
      this.vehicleRepository = vehicleRepository;
      // Created per presenter, so two presenters never share subscriptions.
      this.compositeDisposable = new CompositeDisposable();
   }

   @Override
   public void dismiss() {
      // Events pass through ActionWrapper and are observed on the given schedulers. Errors go to
      // ZaltetiaErrorLogger and items to ZaltetiaEventConsumer. Each call adds one more subscription.
      io.reactivex.disposables.Disposable disposable = SubscribersKt.subscribeBy(RxExtensions.applySchedulers(this.zaltetiaEvents.stateSubject.map(new ActionWrapper(this)), this.schedulers), new ZaltetiaErrorLogger(this), () -> Unit.INSTANCE, new ZaltetiaEventConsumer(this));
      // Registering here links the subscription to onCleared().
      DisposableKt.addTo(disposable, this.compositeDisposable);
   }

   @Override
   public void onCleared() {
      // Disposing stops delivery into vehicleUpdates but does not complete that subject, so its
      // subscribers keep the last value.
      this.compositeDisposable.clear();
   }
}
