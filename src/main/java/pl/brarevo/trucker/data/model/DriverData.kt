package pl.brarevo.trucker.data.model

import io.realm.RealmObject

/**
 * Every field is nullable, so an unset value reads as null, not empty.
 */
open class DriverData : RealmObject() {
    var name: String? = null

    var priority: Int? = null

    var address: String? = null

    var note: String? = null

    var city: String? = null

    var zip: String? = null

    var phone: String? = null

    var email: String? = null
}
