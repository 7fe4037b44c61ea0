/*
 * One work-time activity: its type, begin and end, all stored as strings.
 */
package pl.brarevo.trucker.data.model

import io.realm.RealmObject

open class WorkTimeActivityData : RealmObject() {
    var type: String = ""

    var begin: String = ""

    var end: String = ""
}
