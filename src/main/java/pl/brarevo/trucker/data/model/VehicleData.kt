/*
 * Realm-stored vehicle details; numbers default to zero and strings to empty, and no field is a
 * primary key.
 */
package pl.brarevo.trucker.data.model

import io.realm.RealmObject

open class VehicleData : RealmObject() {
    var id: Int = 0

    var type: Int = 0

    var gboxId: Int = 0

    var model: String = ""

    var clientId: Int = 0

    var yearOfProduction: Int = 0

    var registrationNumber: String = ""

    var brand: String = ""

    var businessId: String = ""

    var modifiedAt: String = ""
}
