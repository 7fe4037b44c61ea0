/*
 * Realm-stored unload entry with nullable text fields; id is a random UUID per instance.
 */
package pl.brarevo.trucker.data.model

import java.util.UUID

import io.realm.RealmObject

open class UnloadData : RealmObject() {
    var id: String = UUID.randomUUID().toString()

    var name: String? = null

    var code: String? = null

    var comment: String? = null

    var status: String? = null
}
