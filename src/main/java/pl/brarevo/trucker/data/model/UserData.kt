package pl.brarevo.trucker.data.model

import io.realm.RealmObject

/**
 * All fields are nullable, so unset details read as null, not empty.
 */
open class UserData : RealmObject() {
    var email: String? = null

    var address: String? = null

    var name: String? = null

    var phone: String? = null
}
