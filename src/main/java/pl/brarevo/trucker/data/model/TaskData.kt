package pl.brarevo.trucker.data.model

import io.realm.RealmObject

/**
 * Strings default to empty, not null; target and arrivalEstimation may stay null.
 */
open class TaskData : RealmObject() {
    var id: String = ""

    var code: String = ""

    var date: String = ""

    var note: String = ""

    var title: String = ""

    var status: String = ""

    var details: String = ""

    var comment: String = ""

    var target: TargetData? = null

    var arrivalEstimation: ArrivalTimeEstimationData? = null
}
