/*
 * Holds the session screen's dependencies and outputs. AuthResultHandler and ErrorRecovery read
 * settings, link, userProvider and effects directly from its public fields and post SessionEffect
 * values into effects. The store starts at SessionStart and reduces through SessionReducer type 0.
 * Its lifecycle hooks refresh the push token on setupViews, load the user on start, post a null
 * effect on stop and clear subscriptions on onCleared.
 */
package app.session;

import app.auth.AuthRepository;
import app.lifecycle.EventLiveData;
import link.Link;
import push.FcmTokenRefresher;
import scheduling.Schedulers;
import app.session2.UserSessionManager;
import app.settings.AppPreferences;
import mvi.Store;
import base.StateFragment;
import base.Startable;

import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;


public final class SessionPresenter extends StateFragment<SessionIntent, SessionAction> implements Startable {
    public final AuthRepository authorization;
    public final Store store;
    public final FcmTokenRefresher push;
    public final Link link;
    public final Schedulers schedulers;
    public final AppPreferences settings;
    public final UserSessionManager userProvider;
    public final EventLiveData<SessionEffect> effects;
    public final CompositeDisposable disposables;

    public SessionPresenter(AuthRepository authorization, FcmTokenRefresher push, Link link,
                            UserSessionManager userProvider, AppPreferences settings, Schedulers schedulers) {
        Intrinsics.checkNotNullParameter(authorization, "authorization");
        Intrinsics.checkNotNullParameter(push, "push");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(userProvider, "userProvider");
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        this.authorization = authorization;
        this.push = push;
        this.link = link;
        this.userProvider = userProvider;
        this.settings = settings;
        this.schedulers = schedulers;
        Store store = new Store(SessionAction.SessionStart.INSTANCE,
                new SessionReducer(0));
        this.store = store;
        this.effects = new EventLiveData<>();
        this.disposables = new CompositeDisposable();
    }

    @Override
    public void onCleared() {
        // clear disposes every held subscription but, unlike dispose, leaves the container usable.
        this.disposables.clear();
    }

    @Override
    public void setupViews() {
        this.push.refreshToken();
    }

    @Override public Store getRouter() {
        return this.store;
    }

    @Override
    public void start() {
        // The returned user is not kept.
        this.userProvider.loadUser();
    }

    @Override
    public void stop() {
        // Observers of effects receive null here and must handle it alongside real effects.
        this.effects.post(null);
    }
}
