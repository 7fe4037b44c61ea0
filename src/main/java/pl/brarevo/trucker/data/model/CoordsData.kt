package pl.brarevo.trucker.data.model

import io.realm.RealmObject

/**
 * Open so Realm can subclass it; both coordinates default to zero.
 */
open class CoordsData : RealmObject() {
    var lat: Double = 0.0

    var lng: Double = 0.0
}
