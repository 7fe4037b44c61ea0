/*
 * One-off dialog and error events for the vehicles screen, rendered by VehicleObserver.
 * ConfirmDelete carries two strings: registrationNumber goes into the dialog message and title
 * goes into its heading. VehicleObserver also passes title to FindVehicleAction as the number to
 * match. The two failure variants are singletons.
 */
package app.vehicles;

import gb.DefaultConstructorMarker;

public abstract class VehicleDialog {

    public VehicleDialog(DefaultConstructorMarker marker) {
    }

    public VehicleDialog() {
    }

    public static final class ConfirmDelete extends VehicleDialog {
        public final String registrationNumber;
        public final String title;

        public ConfirmDelete(String registrationNumber, String title) {
            super(null);
            this.registrationNumber = registrationNumber;
            this.title = title;
        }
    }

    public static final class RegisterFailed extends VehicleDialog {
        public static final RegisterFailed INSTANCE = new RegisterFailed();

        public RegisterFailed() {
            super(null);
        }
    }

    public static final class UnregisterFailed extends VehicleDialog {
        public static final UnregisterFailed INSTANCE = new UnregisterFailed();

        public UnregisterFailed() {
            super(null);
        }
    }

}
