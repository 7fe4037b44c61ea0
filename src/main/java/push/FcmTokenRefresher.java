/*
 * Fetches the current Firebase Cloud Messaging token and keeps the latest non-null one in token.
 * dismiss logs and calls refreshToken. That method gets the FirebaseMessaging instance, starts an
 * asynchronous token request and registers a success listener through ActionWrapper. The callback
 * stores the result later, so token keeps its previous value until the listener fires. No failure
 * listener is registered.
 */
package push;

import app.callbacks.ActionWrapper;

import app.events2.Dismissable;

import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.jvm.functions.Function1;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;


import com.google.android.gms.tasks.Task;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class FcmTokenRefresher implements Dismissable {
	public String token;

	@Override
	public void onCleared() {
	}

	@Override
	public void dismiss() {
		Timber.i("[BIND]");
		this.refreshToken();
	}

	public final void refreshToken() {
		Timber.d("refresh FCM token");
		final class TokenCallback extends Lambda implements Function1 {
			@Override
			public Object invoke(Object result) {
				String token = (String)result;
				// Only whether a token arrived is logged; the value itself is replaced by a
				// placeholder.
				Timber.d(Intrinsics.stringPlus("FCM token: ", token == null ? null : "<redacted>"));
				// A null result leaves any earlier token in place instead of clearing it.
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
			messaging = FirebaseMessaging.getInstance();
		}

		Task task = messaging.getToken();

		// The callback runs only when the task succeeds; a failed fetch leaves token unchanged.
		task.addOnSuccessListener(new ActionWrapper(callback));
	}
}
