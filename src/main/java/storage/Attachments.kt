@file:JvmName("Attachments")
package storage

import android.net.Uri
import androidx.fragment.app.Fragment
import app.files.TaskPhotoFiles
import app.photo.PhotoFileCopier
import java.io.File
import pl.brarevo.trucker.model.task.Task

/** Copies a picked photo into the app's cache and names it after the task's place and the time. */
fun Fragment.storeAttachment(file: File, task: Task?): File =
    TaskPhotoFiles.renameWithTaskAndDate(PhotoFileCopier.INSTANCE.copyToCache(requireContext(), Uri.fromFile(file)), task)
