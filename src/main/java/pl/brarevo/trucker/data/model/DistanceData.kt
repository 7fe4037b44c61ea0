/*
 * Realm-stored total and remaining distance, kept as strings that default to empty.
 */
package pl.brarevo.trucker.data.model

import io.realm.RealmObject

open class DistanceData : RealmObject() {
    var total: String = ""

    var left: String = ""
}
