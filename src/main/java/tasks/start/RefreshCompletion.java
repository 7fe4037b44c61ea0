/*
 * A one-shot hook installed by a swipe refresh and run by the next render. It shows the offline
 * notice when the network listener reports no connection, then clears the fragment's
 * refreshCallback so it cannot run again.
 */
package tasks.start;

import app.network.NetworkStateListener;

import settings.AppSettings;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RefreshCompletion extends Lambda implements Function0 {

    public RefreshCompletion(TasksStartFragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override public Object invoke() {
        if(!owner.networkStateListener.getValue().isConnected()) {
            owner.appSettings.getValue().notifyOffline(owner.requireContext());
        }
        owner.refreshCallback = null;
        return Unit.INSTANCE;
    }

    public final TasksStartFragment owner;
}
