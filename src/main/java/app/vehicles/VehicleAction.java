/*
 * User actions on one vehicle row, each carrying the VehiclesModel it targets; VehicleViewModel
 * takes them as its action type. Select, Delete and Edit differ only by class, so handlers branch
 * with instanceof.
 */
package app.vehicles;

import app.vehicles.model.VehiclesModel;

import gb.DefaultConstructorMarker;

public abstract class VehicleAction {

    public VehicleAction(DefaultConstructorMarker marker) {
    }

    public VehicleAction() {
    }

    public static final class Select extends VehicleAction {
        public final VehiclesModel vehicle;

        public Select(VehiclesModel vehicle) {
            super(null);
            this.vehicle = vehicle;
        }
    }

    public static final class Delete extends VehicleAction {
        public final VehiclesModel vehicle;

        public Delete(VehiclesModel vehicle) {
            super(null);
            this.vehicle = vehicle;
        }
    }

    public static final class Edit extends VehicleAction {
        public final VehiclesModel vehicle;

        public Edit(VehiclesModel vehicle) {
            super(null);
            this.vehicle = vehicle;
        }
    }

}
