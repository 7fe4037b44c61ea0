/*
 * Defines the three actions the registration view model dispatches: Start when a link attempt
 * begins, ShowError when it fails and Finish when a driver arrives. Each is a stateless subclass
 * reached through its shared INSTANCE.
 */
package app.registration;

import gb.DefaultConstructorMarker;
public abstract class RegistrationAction {

    /**
     * The marker is ignored; subclasses pass null to reach this constructor, which acts like the
     * no-argument one.
     */
    public RegistrationAction(DefaultConstructorMarker marker) {
    }

    public RegistrationAction() {
    }

    public static final class Finish extends RegistrationAction {

        public static final RegistrationAction.Finish INSTANCE = new RegistrationAction.Finish();

        public Finish() {
            super(null);
        }
    }

    public static final class ShowError extends RegistrationAction {

        public static final RegistrationAction.ShowError INSTANCE = new RegistrationAction.ShowError();

        public ShowError() {
            super(null);
        }
    }

    public static final class Start extends RegistrationAction {

        public static final RegistrationAction.Start INSTANCE = new RegistrationAction.Start();

        public Start() {
            super(null);
        }
    }
}
