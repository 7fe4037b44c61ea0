package pl.brarevo.trucker.data.model

import io.realm.RealmList
import io.realm.RealmObject

/**
 * workTimeActivities starts as an empty list, not null; arrival and distance may be null.
 */
open class ArrivalTimeEstimationData : RealmObject() {
    var arrival: ArrivalData? = null

    var distance: DistanceData? = null

    var id: String = ""

    var workTimeActivities: RealmList<WorkTimeActivityData> = RealmList()
}
