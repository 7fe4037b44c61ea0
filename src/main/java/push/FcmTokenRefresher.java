package push;

import app.callbacks.ActionWrapper;

import app.events2.Dismissable;

import com.google.firebase.messaging.FirebaseMessaging;

import context.ContextHolder;

import kotlin.jvm.functions.Function1;

import logging.Logger;

import provider.Provider;

import kotlin.jvm.internal.Intrinsics;

import internal.KotlinLambda;

import tasks.Task;
import tasks.TaskCompletionSource;

import tokens.TokenTask;

import kotlin.Unit;

/**
 * Asks for the current FCM token on every dismiss and keeps the latest non-null one in token.
 */
public final class FcmTokenRefresher implements Dismissable {
	public String token;

	@Override
	public void onCleared() {
	}

	@Override
	public void dismiss() {
		Logger.info("[BIND]");
		this.refreshToken();
	}

	public final void refreshToken() {
		Logger.debug("refresh FCM token");
		final class TokenCallback extends KotlinLambda implements Function1 {
			@Override
			public Object invoke(Object result) {
				String token = (String)result;
				// Only whether a token arrived is logged, never its value.
				Logger.debug(Intrinsics.stringPlus("FCM token: ", token == null ? null : "<redacted>"));
				// A null result leaves the previously stored token in place.
				if(token != null) {
					FcmTokenRefresher.this.token = token;
				}

				return Unit.INSTANCE;
			}

			public TokenCallback() {
				super(1);
			}
		}
		TokenCallback callback = new TokenCallback();
		FirebaseMessaging messaging;
		synchronized(FirebaseMessaging.class) {
			messaging = FirebaseMessaging.getInstance(ContextHolder.getInstance());
		}

		Task task;
		Provider tokenProvider = messaging.iid;
		// Uses the provider's pending task when present. Otherwise a TokenTask on initExecutor
		// completes a new source.
		if(tokenProvider != null) {
			task = tokenProvider.getPending();
		} else {
			TaskCompletionSource source = (new TaskCompletionSource<String>());
			messaging.initExecutor.execute(new TokenTask(messaging, source));
			task = source.task;
		}

		// Only success is observed; on failure token keeps its old value.
		task.addOnSuccessListener(new ActionWrapper(callback));
	}
}
