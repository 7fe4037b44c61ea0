/*
 * Decides where the app goes after a login check and posts exactly one effect to the presenter's
 * effects per call. A policy version below 1 takes priority and gives Unconfigured. Otherwise a
 * true flag or a linked device gives Authenticated, and anything else gives RequireLogin.
 */
package app.session;

import app.lifecycle.EventLiveData;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


import pl.brarevo.trucker.model.auth.User;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class AuthResultHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public final SessionPresenter presenter;

    public AuthResultHandler(SessionPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }


    @Override
    public Unit invoke(Boolean loggedIn) {
        EventLiveData<SessionEffect> effects;
        SessionEffect effect = null;
        // Example: policy version 0 with loggedIn true still posts Unconfigured.
        if (this.presenter.settings.getPolicyVersion() < 1) {
            effects = this.presenter.effects;
            effect = SessionEffect.Unconfigured.INSTANCE;
        } else if (loggedIn.booleanValue() || this.presenter.link.isLinked()) {
            SessionPresenter sessionPresenter = this.presenter;
            User user = sessionPresenter.userProvider.loadUser();
            // Each log line loads the user separately and records only whether the token exists,
            // never its value.
            Timber.d(Intrinsics.stringPlus("API token present: ", user != null && user.getApiToken() != null));
            User reloadedUser = sessionPresenter.userProvider.loadUser();
            Timber.d(Intrinsics.stringPlus("FCM token present: ", reloadedUser != null && reloadedUser.getFirebaseToken() != null));
            effects = this.presenter.effects;
            effect = SessionEffect.Authenticated.INSTANCE;
        } else {
            effects = this.presenter.effects;
            effect = SessionEffect.RequireLogin.INSTANCE;
        }
        effects.post(effect);
        return Unit.INSTANCE;
    }
}
