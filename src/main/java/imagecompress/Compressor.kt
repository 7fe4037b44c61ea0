/*
 * Compresses each gallery item's image on a GlobalScope coroutine and passes the result to the
 * uploader. Items run one after another, and an exception in one item is caught so the rest still
 * run. A failed item is copied into the Error state and handed to a delayed ItemDeleteTask
 * registered with the uploader's disposables.
 */
package imagecompress

import android.content.Context
import androidx.core.content.FileProvider
import app.files.FileUriUtils
import app.item.AttachmentUploader
import app.item.ItemDeleteTask
import gallery.GalleryItem
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.size
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import scheduling.DelayedAction
import upload.AttachmentUpload
import app.storage.FileRenamer
import timber.log.Timber

class Compressor(private val context: Context, private val domain: AttachmentUploader) {

    fun processAndUpload(listValue: List<GalleryItem>) = GlobalScope.launch {
        listValue.forEach {
            try {
                val startCompressionTime = System.nanoTime()
                // Integer division by 1048576 logs whole mebibytes, so a 1.5 MiB file logs as 1.
                val beforeCompressionLength = FileUriUtils.toFile(it.uriString).length() / 1048576
                val uriItem = FileUriUtils.getUri(context, FileUriUtils.toFile(it.uriString))
                Timber.i("start compression, before size = $beforeCompressionLength mb, type = ${FileUriUtils.getMimeType(context, uriItem)}")

                val imageFile = FileUriUtils.toFile(it.uriString)
                // compress suspends, which is why it runs inside launch.
                val compressedImageFile = id.zelory.compressor.Compressor.compress(context, imageFile) {
                    quality(80)
                    format(CompressionSettings.compressFormat)
                    // Targets at most 2097152 bytes (2 MiB), stepping quality down by 10 for up to
                    // 10 iterations.
                    size(2097152, 10, 10)
                }
                val finishCompressionTime = System.nanoTime()
                // Nanoseconds over 1e9 give seconds, so 1500000000 ns logs as 1.5.
                Timber.i("compressedImageFile, time: ${(finishCompressionTime - startCompressionTime) / 1000000000.toDouble()}[s], ${compressedImageFile.absoluteFile}, size: ${compressedImageFile.length() / 1048576.0} mb")

                val jpgFile = compressedImageFile.toJpgFile()
                val task = it.taskId
                // The authority is the package name plus ".provider"; it has to match a declared
                // FileProvider.
                val uri = FileProvider.getUriForFile(
                        context, context.applicationContext
                    .packageName + ".provider", jpgFile)
                // A null MIME type is sent as an empty string.
                val type = context.contentResolver.getType(uri) ?: ""
                domain.uploadAttachment(AttachmentUpload(
                    attachmentId = task,
                    contentFile = jpgFile,
                    mimeType = type), it)
            } catch (e: Exception) {
                Timber.e("Problem with compress, ${e.message}")
                val errorItem = GalleryItem.copy(it, null, null, null, GalleryItem.ItemState.Error, 0L, 23)
                // hand the failed item back to the uploader after a short delay
                val retry = DelayedAction.schedule(300L, TimeUnit.MILLISECONDS, domain.schedulers,
                    ItemDeleteTask(domain, errorItem))
                domain.disposables.add(retry)
            }
        }
    }

    /**
     * Only the name changes here; the bytes stay in whatever format the compression produced.
     */
    private fun File.toJpgFile(): File {
        val name = absoluteFile.name
        // keeps the name up to and including the last dot
        val baseName = name.substring(0..name.lastIndexOf("."))
        // "photo.png" becomes "photo.jpg"; with no dot, lastIndexOf gives -1, the range is empty,
        // and the name becomes just "jpg".
        return FileRenamer.renameFile(this, baseName + "jpg")
    }
}
