/*
 * Realm-stored driver record; every field is nullable and starts null.
 */
package pl.brarevo.trucker.data.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DriverData : RealmObject() {
    /**
     * Realm indexes id and requires it to be unique among stored drivers.
     */
    @PrimaryKey
    var id: String? = null

    var clientId: Int? = null

    var driverId: String? = null

    var fcmRegistrationToken: String? = null

    var linkedAt: String? = null

    var createdAt: String? = null

    var phone: String? = null

    var googleUserId: String? = null
}
