package pl.brarevo.trucker.model.vehicle

/** The vehicle operation that failed. */
enum class VehicleError { REGISTER, UNREGISTER }
