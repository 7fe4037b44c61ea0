/*
 * Wraps one EasyImage built for the given context with multiple selection allowed. open launches
 * its gallery from a fragment; that fragment's activity result must then be passed to
 * handleActivityResult on the same PhotoPicker, which forwards it to EasyImage with a
 * MediaPickerCallback carrying the picked and error lambdas.
 */
package photos

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import app.photopicker.MediaPickerCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

/** Picks photos from the gallery (EasyImage, several at a time) and hands the files back. */
class PhotoPicker(context: Context) {
    private val easyImage = EasyImage.Builder(context).allowMultiple(true).build()

    fun open(fragment: Fragment) = easyImage.openGallery(fragment)

    fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        activity: Activity,
        onPicked: (Array<MediaFile>, MediaSource) -> Unit,
        onError: (Throwable, MediaSource) -> Unit
    ) = easyImage.handleActivityResult(requestCode, resultCode, data, activity, MediaPickerCallback(onPicked, onError, null))
}
