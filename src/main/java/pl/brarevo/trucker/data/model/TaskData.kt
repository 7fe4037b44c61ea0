package pl.brarevo.trucker.data.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Strings default to empty, not null; target and eta may stay null.
 */
open class TaskData : RealmObject() {
    @PrimaryKey
    var id: String = ""

    var driverId: String = ""

    var createdAt: String = ""

    var note: String = ""

    var name: String = ""

    var status: String = ""

    var state: String = ""

    var arriveTimeEnd: String = ""

    var target: TargetData? = null

    var eta: ArrivalTimeEstimationData? = null
}
