package pl.brarevo.trucker.data.model

import io.realm.RealmObject

/**
 * An unset name reads "UNKNOWN"; id, amount and time start at zero.
 */
open class ZaltetiaData : RealmObject() {
    var id: Int = 0

    var amount: Int = 0

    var name: String = "UNKNOWN"

    var time: Long = 0
}
