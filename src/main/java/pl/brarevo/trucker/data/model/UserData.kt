/*
 * Realm-stored user record keyed by userId, holding tokens and phone; every field starts null.
 */
package pl.brarevo.trucker.data.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class UserData : RealmObject() {
    @PrimaryKey
    var userId: String? = null

    var apiToken: String? = null

    var firebaseToken: String? = null

    var phone: String? = null
}
