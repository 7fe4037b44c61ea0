package pl.brarevo.trucker.data.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Id defaults to zero; coords, address and details stay null until set.
 */
open class TargetData : RealmObject() {
    @PrimaryKey
    var id: Long = 0

    var coords: CoordsData? = null

    var address: String? = null

    var details: RealmObject? = null
}
