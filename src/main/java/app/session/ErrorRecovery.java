/*
 * Handles a failed login check. It posts Unconfigured to the presenter's effects when the policy
 * version is below 1 and RequireLogin otherwise, so an error never yields Authenticated. The
 * throwable is only null-checked.
 */
package app.session;

import app.lifecycle.EventLiveData;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorRecovery extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final SessionPresenter presenter;

    public ErrorRecovery(SessionPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "it");
        EventLiveData<SessionEffect> effects;
        SessionEffect effect;
        if (this.presenter.settings.getPolicyVersion() < 1) {
            effects = this.presenter.effects;
            effect = SessionEffect.Unconfigured.INSTANCE;
        } else {
            effects = this.presenter.effects;
            effect = SessionEffect.RequireLogin.INSTANCE;
        }
        effects.post(effect);
        return Unit.INSTANCE;
    }
}
