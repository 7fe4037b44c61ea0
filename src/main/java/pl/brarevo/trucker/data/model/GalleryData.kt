package pl.brarevo.trucker.data.model

import io.realm.RealmObject

open class GalleryData : RealmObject() {
    var path: String = ""

    var uriString: String = ""

    var taskId: String = ""

    var status: String = ""

    var stamp: Long = 0

    /**
     * Output ends with a newline, and stamp is left out of it.
     */
    override fun toString(): String {
        return "GalleryData(path='$path', uriString='$uriString', taskId='$taskId', status='$status')\n"
    }
}
