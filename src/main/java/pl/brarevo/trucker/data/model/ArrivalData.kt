/*
 * Realm-stored pair of arrival times, held as strings, without and with rest.
 */
package pl.brarevo.trucker.data.model

import io.realm.RealmObject

open class ArrivalData : RealmObject() {
    var arrivalTimeWithoutRest: String = ""

    var arrivalTimeWithRest: String = ""
}
