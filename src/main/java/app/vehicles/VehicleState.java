/*
 * Render states for the vehicles screen, each carrying a non-null VehiclesModel that
 * VehicleObserver reads directly. Idle and Loading lead to the empty state, and Loaded leads to
 * the list. The null check runs after the base constructor stores the value, but a null argument
 * still throws.
 */
package app.vehicles;

import mvi.State;
import app.vehicles.model.VehiclesModel;

import gb.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


public abstract class VehicleState implements State {
    public final VehiclesModel vehicle;

    public VehicleState(VehiclesModel vehicle, DefaultConstructorMarker marker) {
        this.vehicle = vehicle;
    }

    public static final class Idle extends VehicleState {
        public Idle(VehiclesModel vehicle) {
            super(vehicle, null);
            Intrinsics.checkNotNullParameter(vehicle, "vehicle");
        }
    }

    public static final class Loading extends VehicleState {
        public Loading(VehiclesModel vehicle) {
            super(vehicle, null);
            Intrinsics.checkNotNullParameter(vehicle, "vehicle");
        }
    }

    public static final class Loaded extends VehicleState {
        public Loaded(VehiclesModel vehicle) {
            super(vehicle, null);
            Intrinsics.checkNotNullParameter(vehicle, "vehicle");
        }
    }
}
