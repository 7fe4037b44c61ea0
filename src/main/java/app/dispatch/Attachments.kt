@file:JvmName("Attachments")
package app.dispatch

import java.io.File

/** A picked file that can be sent as a task's photo: an image file that is there. */
fun File.isValidAttachment(): Boolean =
    isFile && length() > 0 && extension.lowercase() in setOf("jpg", "jpeg", "png", "gif", "bmp", "webp")
