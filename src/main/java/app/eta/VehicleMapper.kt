/*
 * Keeps only each vehicle's registration number, in the order given, and passes the saved
 * registration number through as it is.
 */
package app.eta

import app.vehicles.model.VehiclesModel
import vehicledata.VehiclesDomainData
import vehicles.RegistrationItem

/** Maps the vehicles that the manager publishes to what the vehicles screen shows. */
class VehicleMapper {
    fun map(data: VehiclesDomainData): VehiclesModel =
        VehiclesModel(data.vehicles.map { RegistrationItem(it.registrationNumber) }, data.savedRegistrationNumber)
}
