/*
 * Copies a domain Vehicle into a new VehicleData for storage, field by field; this class has no
 * reverse mapping. The text fields brand, model, business id, modification time and registration
 * number are checked, and a null one makes the call throw. Id, type, gbox id, client id and
 * production year go to the setters without a check.
 */
package app.mapping;

import kotlin.jvm.internal.Intrinsics;

import pl.brarevo.trucker.data.model.VehicleData;
import pl.brarevo.trucker.model.vehicle.Vehicle;

import mappers.Mapper;

public final class VehicleDataMapper extends Mapper<Vehicle, VehicleData> {
    @Override
    public VehicleData map(Vehicle vehicle) {
        Intrinsics.checkNotNullParameter(vehicle, "from");
        VehicleData vehicleData = new VehicleData();
        vehicleData.setId(vehicle.getId());
        vehicleData.setType(vehicle.getType());
        String brand = vehicle.getBrand();
        Intrinsics.checkNotNullParameter(brand, "<set-?>");
        vehicleData.setBrand(brand);
        String model = vehicle.getModel();
        Intrinsics.checkNotNullParameter(model, "<set-?>");
        vehicleData.setModel(model);
        vehicleData.setGboxId(vehicle.getGboxId());
        vehicleData.setClientId(vehicle.getClientId());
        String businessId = vehicle.getBusinessId();
        Intrinsics.checkNotNullParameter(businessId, "<set-?>");
        vehicleData.setBusinessId(businessId);
        String modifiedAt = vehicle.getModifiedAt();
        Intrinsics.checkNotNullParameter(modifiedAt, "<set-?>");
        vehicleData.setModifiedAt(modifiedAt);
        // The production year is copied as is, with no range check.
        vehicleData.setYearOfProduction(vehicle.getYearOfProduction());
        String registrationNumber = vehicle.getRegistrationNumber();
        Intrinsics.checkNotNullParameter(registrationNumber, "<set-?>");
        vehicleData.setRegistrationNumber(registrationNumber);
        return vehicleData;
    }

}
