package app.dashboard;

import app.callbacks.DisposableExtensions;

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

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.operators.observable.ObservableCombineLatest;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Dashboard state holder. It merges dashboard data with connectivity and feeds results to the
 * store returned by getRouter.
 */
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
   @NotNull
   public final Store state;

   @Override
   public void setupViews() {
      // Both sources are started before the combined subscription is made.
      this.domain.dismiss();
      this.network.start();
      PublishSubject<DashboardData> source1 = this.events.store;
      BehaviorSubject<Boolean> source2 = this.network.connectedState;
      Intrinsics.checkParameterIsNotNull(source1, "source1");
      Intrinsics.checkParameterIsNotNull(source2, "source2");
      // Combines the latest dashboard data with the connectivity state.
      ia.a_2 pairing = ia.a_2.a;
      w9.a_2.a_3 combiner = new w9.a_2.a_3<>(pairing);
      int bufferSize = q9.c_2.a;
      io.reactivex.ObservableSource[] sources = {source1, source2};
      w9.b_2.a(bufferSize, "bufferSize");
      // Two sources, so the buffer is twice the configured size. Errors are logged by
      // ThrowableLogger, and every pair goes to DashboardMapper.
      io.reactivex.disposables.Disposable disposable = ia.b_2.c(RxExtensions.applySchedulers(new ObservableCombineLatest<>(sources, null, combiner, bufferSize << 1, false), this.schedulers), ThrowableLogger.errorLogger, null, new DashboardMapper(this), 2);
      DisposableExtensions.addTo(disposable, "$this$addTo", this.compositeDisposable, "compositeDisposable", disposable);
      VehicleTaskScheduler scheduler = this.domain;
      BehaviorSubject<ZaltetiaState> subject = scheduler.zaltetiaEvents.stateSubject;
      // The current zaltetia state is read only if the subject holds a value. Otherwise the default
      // has UNKNOWN status, so handleZaltetiaState always runs once per setup.
      ZaltetiaState zaltetiaState = (ZaltetiaState)(subject != null && subject.hasValue() ? subject.getValue() : null);
      if (zaltetiaState == null) {
         Objects.requireNonNull(scheduler.zaltetiaEvents);
         zaltetiaState = new ZaltetiaState(null, ZaltetiaStatus.UNKNOWN, 1);
      }

      scheduler.handleZaltetiaState(zaltetiaState);
   }

   @Override
   public void onCleared() {
      // Counterpart to setupViews: acts on the domain's disposables and stops the network listener
      // started there.
      this.domain.onCleared();
      this.network.stop();
      this.compositeDisposable.clear();
   }

   public DashboardViewModel(@NotNull VehicleTaskScheduler domain, @NotNull ZaltetiaController zaltetiaDomain, @NotNull ZaltetiaStateHolder events, @NotNull DashboardDisplayableFactory dashboardDisplayableFactory, @NotNull Schedulers schedulers, @NotNull NetworkStateListener network) {
      super();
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
      // The store starts in Loading until the first mapped result arrives.
      this.state = new Store(DashboardState.Loading.INSTANCE, new SessionReducer(1));
   }

   @NotNull
   @Override
   public Store getRouter(){
      // This is the same store that DashboardMapper feeds.
      return state;
   }
}
