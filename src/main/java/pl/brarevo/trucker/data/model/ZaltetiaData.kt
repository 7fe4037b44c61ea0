package pl.brarevo.trucker.data.model

import io.realm.RealmObject

/**
 * An unset label reads "UNKNOWN"; count and total start at zero.
 */
open class ZaltetiaData : RealmObject() {
    var count: Int = 0

    var label: String = "UNKNOWN"

    var total: Long = 0
}
