package pl.brarevo.trucker.data.model

import io.realm.RealmObject

/**
 * Open so Realm can subclass it; both metrics default to zero.
 */
open class CoordsData : RealmObject() {
    var metricA: Double = 0.0

    var metricB: Double = 0.0
}
