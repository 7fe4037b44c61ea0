package pl.brarevo.trucker.data.model

import io.realm.RealmObject

/**
 * An unset status reads lowercase "unknown"; taskId starts as an empty string.
 */
open class PendingStatusData : RealmObject() {
    var taskId: String = ""

    var status: String = "unknown"
}
