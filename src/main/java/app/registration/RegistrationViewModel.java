/*
 * Runs the driver-linking flow for the registration screen and reports it through a store of
 * RegistrationState. link() dispatches Start and replaces the Link domain's driver subject. It
 * then either fails that subject at once when no FCM token is cached, or starts the API request
 * chain whose callbacks are built on the domain. Finally it subscribes to the subject, dispatching
 * ShowError on an error and Finish on a driver. Subscriptions sit in two containers, this model's
 * and the domain's, and onCleared reaches both.
 */
package app.registration;

import app.callbacks.ActionWrapper;
import app.rx.RxExtensions;
import app.gallery.GalleryReducer;
import base.StateFragment;
import push.FcmTokenRefresher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import link.Link;
import link.LinkErrorCallback;
import link.LinkStepCallback;
import link.LinkSuccessCallback;
import mapping.LinkRequestMapper;
import pl.brarevo.trucker.model.auth.Driver;
import scheduling.Schedulers;
import mvi.Store;
import java.util.Objects;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;
import timber.log.Timber;

public final class RegistrationViewModel extends StateFragment<RegistrationAction, RegistrationState> {

    /**
     * Holds the subject subscription from link(); clear disposes its contents but leaves the
     * container usable.
     */
    public final CompositeDisposable compositeDisposable;
    public final Link linkDomain;
    public final Schedulers scheduler;
    /**
     * Built in the constructor from Idle and a reducer; link() feeds it actions and getRouter
     * exposes it.
     */
    public final Store state;

    @Override
    public void onCleared() {
        this.compositeDisposable.clear();
        // The request subscription was added to the domain's container, not this one, so clearing
        // ours alone does not reach it.
        this.linkDomain.onCleared();
    }

    @Override
    public Store getRouter() {
        return state;
    }

    @Override
    public void setupViews() {
        // Only checks that the domain's data source is set, throwing NullPointerException
        // otherwise.
        Objects.requireNonNull(linkDomain.dataSource);
    }

    public final void link() {
        // Dispatched before any work, so the store sees Start even when the token check fails at
        // once.
        state.dispatch(RegistrationAction.Start.INSTANCE);
        Timber.d("link()");
        Link domain = linkDomain;
        domain.driverSubject = null;
        // A fresh subject per call, because one from an earlier attempt may already have ended
        // with an error and would hand that error to the new subscription below.
        domain.driverSubject = BehaviorSubject.create();
        FcmTokenRefresher tokenRefresher = domain.tokenRefresher;
        String token = tokenRefresher.token;
        if (token == null) {
            // Without an FCM token the link fails right away
            tokenRefresher.refreshToken();
            BehaviorSubject<Driver> subject = domain.driverSubject;
            if (subject != null) {
                // The error is stored before anyone subscribes; BehaviorSubject delivers it to the
                // subscription made further down, which then dispatches ShowError.
                subject.onError(new Exception("Fcm id not initialized"));
            }
        } else {
            // Runs on the domain's schedulers; the step callback sees the raw response, which is
            // then mapped with the token and passed through ActionWrapper.
            Single request = RxExtensions.applySingleSchedulers(domain.api.request(), domain.schedulers);
            LinkStepCallback stepCallback = new LinkStepCallback(domain);
            Single linkRequest = request.doOnSuccess(stepCallback).map(new LinkRequestMapper(domain, token));
            ActionWrapper wrapper = new ActionWrapper(domain);
            io.reactivex.disposables.Disposable disposable = SubscribersKt.subscribeBy(linkRequest.flatMap(wrapper), new LinkErrorCallback(domain),
                    new LinkSuccessCallback(domain, token));
            // Owned by the domain's container, so this model's clear does not dispose it.
            DisposableKt.addTo(disposable, domain.compositeDisposable);
        }
        BehaviorSubject<Driver> subject = domain.driverSubject;
        if (subject != null) {
            // Logs the error and dispatches ShowError; the store gets no error detail.
            final class ShowErrorHandler extends Lambda implements Function1 {
                @Override
                public Object invoke(Object value) {
                    Throwable error = (Throwable) value;
                    Intrinsics.checkNotNullParameter(error, "it");
                    Timber.d(Intrinsics.stringPlus("link() RegistrationAction.ShowError ", error));
                    state.dispatch(RegistrationAction.ShowError.INSTANCE);
                    return Unit.INSTANCE;
                }

                public ShowErrorHandler() {
                    super(1);
                }
            }

            // Dispatches Finish for each driver the subject emits; the driver is only
            // null-checked.
            final class FinishHandler extends Lambda implements Function1 {

                @Override
                public Object invoke(Object value) {
                    Intrinsics.checkNotNullParameter((Driver) value, "it");
                    Timber.d("link() RegistrationAction.Finish");
                    state.dispatch(RegistrationAction.Finish.INSTANCE);
                    return Unit.INSTANCE;
                }

                public FinishHandler() {
                    super(1);
                }
            }

            // Observed on this model's scheduler; the subscription is cleared in onCleared.
            io.reactivex.disposables.Disposable subscription = SubscribersKt.subscribeBy(
                    RxExtensions.applySchedulers(subject, scheduler),
                    new ShowErrorHandler(),
                    () -> Unit.INSTANCE,
                    new FinishHandler());
            // Handlers run in the order error, completion (which does nothing), next; the
            // subscription is kept here so onCleared stops it.
            DisposableKt.addTo(subscription, compositeDisposable);
        }
    }

    public RegistrationViewModel(Link linkDomain, Schedulers scheduler) {
        super();
        Intrinsics.checkNotNullParameter(linkDomain, "linkDomain");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        this.linkDomain = linkDomain;
        this.scheduler = scheduler;
        this.compositeDisposable = new CompositeDisposable();
        state = new Store(
                RegistrationState.Idle.INSTANCE,
                new GalleryReducer(1));
    }
}
