package pl.brarevo.trucker.data.model

import io.realm.RealmObject

/**
 * Numeric fields default to zero and strings to empty until set.
 */
open class VehicleData : RealmObject() {
    var weight: Int = 0

    var capacity: Int = 0

    var mileage: Int = 0

    var model: String = ""

    var height: Int = 0

    var year: Int = 0

    var plate: String = ""

    var brand: String = ""

    var color: String = ""

    var vin: String = ""
}
