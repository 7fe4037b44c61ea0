package pl.brarevo.trucker.data.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class GalleryData : RealmObject() {
    @PrimaryKey
    var path: String = ""

    var uriString: String = ""

    var taskId: String = ""

    var status: String = ""

    var createdAt: Long = 0

    /**
     * Output ends with a newline, and createdAt is left out of it.
     */
    override fun toString(): String {
        return "GalleryData(path='$path', uriString='$uriString', taskId='$taskId', status='$status')\n"
    }
}
