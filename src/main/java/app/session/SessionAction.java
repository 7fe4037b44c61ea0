/*
 * Base state type for the session store. SessionStart is its only variant here and serves as the
 * store's initial state.
 */
package app.session;

import mvi.State;
import gb.DefaultConstructorMarker;

public abstract class SessionAction implements State {

    public SessionAction(DefaultConstructorMarker marker) {
    }

    public SessionAction() {
    }

    public static final class SessionStart extends SessionAction {
        public static final SessionStart INSTANCE = new SessionStart();

        public SessionStart() {
            super(null);
        }
    }

}
