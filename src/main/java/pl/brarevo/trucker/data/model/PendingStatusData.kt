package pl.brarevo.trucker.data.model

import io.realm.RealmObject

/**
 * An unset status reads lowercase "unknown"; code starts as an empty string.
 */
open class PendingStatusData : RealmObject() {
    var code: String = ""

    var status: String = "unknown"
}
