package app.vehicle;

import vehicledata.VehiclesDomainData;

public final class VehicleEvents {
    public ka.a_2<VehiclesDomainData> currentVehicle = new ka.a_2<>();
    public ka.a_2<VehiclesDomainData> vehicleChanges = new ka.a_2<>();

    /**
     * Never returns null. Without a value it builds a default with a null registration number and
     * an empty vehicle list.
     */
    public final VehiclesDomainData getCurrentVehicle() {
        ka.a_2<VehiclesDomainData> vehicle = currentVehicle;
        VehiclesDomainData vehiclesDomainData = null;
        VehiclesDomainData vehiclesDomainData2 = ((vehicle != null && vehicle.m()) ? vehicle.l() : null);
        if (vehiclesDomainData2 == null) {
            vehiclesDomainData2 = new VehiclesDomainData(vehiclesDomainData, false, null, ua.p_2.n, 7);
        }
        return vehiclesDomainData2;
    }

    /**
     * May return null, and the failure handlers check for it.
     */
    public final VehiclesDomainData getLatestVehicle() {
        return this.vehicleChanges.l();
    }
}
