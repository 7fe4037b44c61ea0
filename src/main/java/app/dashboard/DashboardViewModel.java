/*
 * View model for the dashboard screen. setupViews calls dismiss on the scheduler and starts the
 * network listener. It then combines the latest dashboard data with connectivity, and each pair
 * goes to DashboardMapper, which dispatches results to the store returned by getRouter. It also
 * passes the current or a default zaltetia state to the scheduler once. onCleared calls the
 * scheduler's onCleared, stops the network listener and clears the subscription container, which
 * stays reusable for a later setupViews.
 */
package app.dashboard;

import app.common.Relay;
import scheduling.Schedulers;
import dashboard.DashboardData;

import app.dashboard.model.DashboardDisplayableFactory;

import app.rx.RxExtensions;

import app.network.NetworkStateListener;

import app.session.SessionReducer;
import mvi.Store;
import base.StateFragment;

import zaltetia.ZaltetiaStateHolder;
import zaltetia.VehicleTaskScheduler;
import zaltetia.ThrowableLogger;

import zaltetia.ZaltetiaState;
import zaltetia.ZaltetiaStatus;

import sollato.ZaltetiaController;

import java.util.Objects;

import io.reactivex.Flowable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableCombineLatest;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DashboardViewModel
   extends StateFragment<DashboardResult, DashboardState> {
   @NotNull
   public final VehicleTaskScheduler domain;
   @NotNull
   public final ZaltetiaController zaltetiaDomain;
   @NotNull
   public final ZaltetiaStateHolder events;
   public final DashboardDisplayableFactory dashboardDisplayableFactory;
   @NotNull
   public final Schedulers schedulers;
   @NotNull
   public final NetworkStateListener network;
   @NotNull
   public final Relay<DashboardNavigation> actions;
   @NotNull
   public final CompositeDisposable compositeDisposable;
   /**
    * One store shared by DashboardMapper's dispatches and getRouter.
    */
   @NotNull
   public final Store state;

   @Override
   public void setupViews() {
      this.domain.dismiss();
      // Started before subscribing. connectedState is a BehaviorSubject, so its latest
      // connectivity value is replayed to the new subscriber.
      this.network.start();
      // PublishSubject does not replay, so data emitted before this subscription is missed.
      // combineLatest also emits nothing until both sources have produced a value.
      PublishSubject<DashboardData> source1 = this.events.store;
      BehaviorSubject<Boolean> source2 = this.network.connectedState;
      Intrinsics.checkParameterIsNotNull(source1, "source1");
      Intrinsics.checkParameterIsNotNull(source2, "source2");
      // Combines the latest dashboard data with the connectivity state.
      BiFunction<Object, Object, Pair<Object, Object>> pairing = (first, second) -> new Pair<>(first, second);
      Function<Object[], Pair<Object, Object>> combiner = Functions.toFunction(pairing);
      int bufferSize = Flowable.bufferSize();
      ObservableSource[] sources = {source1, source2};
      // Throws if Flowable.bufferSize() is not positive.
      ObjectHelper.verifyPositive(bufferSize, "bufferSize");
      // Two sources, so the buffer is twice the configured size. Errors are logged by
      // ThrowableLogger, and every pair goes to DashboardMapper.
      Disposable disposable = SubscribersKt.subscribeBy(RxExtensions.applySchedulers(new ObservableCombineLatest<>(sources, null, combiner, bufferSize << 1, false), this.schedulers), ThrowableLogger.errorLogger, () -> Unit.INSTANCE, new DashboardMapper(this));
      // Tracked so onCleared can dispose it; calling setupViews twice adds a second combined
      // subscription.
      DisposableKt.addTo(disposable, this.compositeDisposable);
      VehicleTaskScheduler scheduler = this.domain;
      BehaviorSubject<ZaltetiaState> subject = scheduler.zaltetiaEvents.stateSubject;
      // The current zaltetia state is read only if the subject holds a value. Otherwise the default
      // has UNKNOWN status, so handleZaltetiaState always runs once per setup.
      ZaltetiaState zaltetiaState = subject != null && subject.hasValue() ? subject.getValue() : null;
      if (zaltetiaState == null) {
         Objects.requireNonNull(scheduler.zaltetiaEvents);
         zaltetiaState = new ZaltetiaState(null, ZaltetiaStatus.UNKNOWN, 1);
      }

      scheduler.handleZaltetiaState(zaltetiaState);
   }

   @Override
   public void onCleared() {
      // Clearing follows the setup order: scheduler, network listener, then subscriptions. clear()
      // disposes the current subscriptions but leaves the container usable.
      this.domain.onCleared();
      this.network.stop();
      this.compositeDisposable.clear();
   }

   public DashboardViewModel(@NotNull VehicleTaskScheduler domain, @NotNull ZaltetiaController zaltetiaDomain, @NotNull ZaltetiaStateHolder events, @NotNull DashboardDisplayableFactory dashboardDisplayableFactory, @NotNull Schedulers schedulers, @NotNull NetworkStateListener network) {
      super();
      // Every dependency is checked up front, so a missing one fails at construction instead of in
      // setupViews.
      Intrinsics.checkNotNullParameter(domain, "domain");
      Intrinsics.checkNotNullParameter(zaltetiaDomain, "zaltetiaDomain");
      Intrinsics.checkNotNullParameter(events, "events");
      Intrinsics.checkNotNullParameter(dashboardDisplayableFactory, "dashboardDisplayableFactory");
      Intrinsics.checkNotNullParameter(schedulers, "schedulers");
      Intrinsics.checkNotNullParameter(network, "network");
      this.domain = domain;
      this.zaltetiaDomain = zaltetiaDomain;
      this.events = events;
      this.dashboardDisplayableFactory = dashboardDisplayableFactory;
      this.schedulers = schedulers;
      this.network = network;
      this.actions = new Relay<>();
      this.compositeDisposable = new CompositeDisposable();
      // Loading is the state observers see before the first Success dispatch.
      this.state = new Store(DashboardState.Loading.INSTANCE, new SessionReducer(1));
   }

   @NotNull
   @Override
   public Store getRouter(){
      // Returns the same store on every call, so callers observing it see DashboardMapper's
      // dispatches.
      return state;
   }
}
