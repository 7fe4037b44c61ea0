package pl.brarevo.trucker.data.model

import io.realm.RealmList
import io.realm.RealmObject

/**
 * workTimeActivities starts as an empty list, not null; arrival, distance and the rest may be null.
 */
open class ArrivalTimeEstimationData : RealmObject() {
    var arrival: ArrivalData? = null

    var distance: DistanceData? = null

    var createdAt: String = ""

    var workTimeActivities: RealmList<WorkTimeActivityData> = RealmList()

    var usedRegulations: RealmObject? = null

    var vehicle: RealmObject? = null

    var results: RealmList<RealmObject>? = null
}
