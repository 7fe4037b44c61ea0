package pl.brarevo.trucker.data.model

import io.realm.RealmObject

/**
 * Id defaults to zero; coords and label stay null until set.
 */
open class TargetData : RealmObject() {
    var id: Long = 0

    var coords: CoordsData? = null

    var label: String? = null
}
