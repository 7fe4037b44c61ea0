/*
 * Holds the load-date screen's state store, a relay of one-shot actions and the injected
 * loadDomain holder that receives accepted dates. The store starts at Idle and is returned as the
 * router. Clearing the model disposes every subscription collected in disposables.
 */
package loaddate;

import app.events.EventsHolder;

import base.StateFragment;

import io.reactivex.disposables.CompositeDisposable;

import app.common.Relay;

import kotlin.jvm.internal.Intrinsics;

import mvi.Store;
import ui.ViewReducer;

public final class LoadDomainViewModel extends StateFragment<LoadDateAction, LoadDomainState> {

	public final Store state;
	public final CompositeDisposable disposables;
	public final Relay<LoadDomainAction> actions;
	public final EventsHolder loadDomain;

	@Override
	public Store getRouter() {
		return this.state;
	}

	@Override
	public void setupViews() {
	}

	@Override
	public void onCleared() {
		this.disposables.dispose();
	}

	public LoadDomainViewModel(EventsHolder loadDomain) {
		Intrinsics.checkNotNullParameter(loadDomain, "loadDomain");
		this.loadDomain = loadDomain;
		// ActionObserver both emits into this relay and reacts to what comes out of it, for
		// example Submit leading to Saved or ShowError.
		this.actions = new Relay<>();
		this.disposables = new CompositeDisposable();
		this.state = new Store(LoadDomainState.Idle.instance, new ViewReducer(3));
	}

}
