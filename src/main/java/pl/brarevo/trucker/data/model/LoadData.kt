/*
 * Realm-stored load with nullable details and an optional list of unloads.
 */
package pl.brarevo.trucker.data.model

import java.util.UUID

import io.realm.RealmList
import io.realm.RealmObject

open class LoadData : RealmObject() {
    var id: String = UUID.randomUUID().toString()

    var name: String? = null

    var code: String? = null

    var comment: String? = null

    var status: String? = null

    var unloads: RealmList<UnloadData>? = null

    var priority: Int? = null
}
