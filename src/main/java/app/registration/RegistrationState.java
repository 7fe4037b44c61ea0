/*
 * Lists the four states a registration screen can be in, each a stateless singleton reached
 * through INSTANCE; the view model's store begins in Idle. No subclass holds fields or overrides
 * equals, so states compare by identity and carry no error or driver data.
 */
package app.registration;

import gb.DefaultConstructorMarker;
import mvi.State;
public abstract class RegistrationState implements State {

    /**
     * Subclasses pass null here; the marker is never read.
     */
    public RegistrationState(DefaultConstructorMarker marker) {
    }

    public RegistrationState() {
    }

    public static final class Failed extends RegistrationState {

        public static final RegistrationState.Failed INSTANCE = new RegistrationState.Failed();

        public Failed() {
            super(null);
        }
    }

    public static final class Idle extends RegistrationState {

        public static final RegistrationState.Idle INSTANCE = new RegistrationState.Idle();

        public Idle() {
            super(null);
        }
    }

    /**
     * A linking attempt is running.
     */
    public static final class InProgress extends RegistrationState {

        public static final RegistrationState.InProgress INSTANCE = new RegistrationState.InProgress();

        public InProgress() {
            super(null);
        }
    }

    public static final class Success extends RegistrationState {

        public static final RegistrationState.Success INSTANCE = new RegistrationState.Success();

        public Success() {
            super(null);
        }
    }
}
