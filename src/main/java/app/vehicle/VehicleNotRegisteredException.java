/*
 * Checked Throwable raised by unregisterVehicle when no vehicle id is saved.
 */
package app.vehicle;

public final class VehicleNotRegisteredException extends Throwable {

    public VehicleNotRegisteredException() {
        super("Registered vehicle not exist ");
    }
}
