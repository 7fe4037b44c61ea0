/*
 * State hierarchy for the load-date screen. Idle is its only shown state, held as one shared
 * instance that the view model's store starts from.
 */
package loaddate;

import mvi.State;

import gb.DefaultConstructorMarker;

public abstract class LoadDomainState implements State {

	public LoadDomainState() {
	}

	public LoadDomainState(DefaultConstructorMarker $constructor_marker) {
		this();
	}

	public static final class Idle extends LoadDomainState {

		public static final LoadDomainState.Idle instance = new LoadDomainState.Idle();

		public Idle() {
			super((DefaultConstructorMarker)null);
		}
	}
}
