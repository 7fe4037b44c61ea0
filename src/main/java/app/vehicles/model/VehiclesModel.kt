package app.vehicles.model

import vehicles.RegistrationItem

/** What the vehicles screen shows: the listed vehicles and the registered one's number, if any. */
data class VehiclesModel(@JvmField val items: List<RegistrationItem>, @JvmField val registrationNumber: String?)
