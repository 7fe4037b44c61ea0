/*
 * Holds one constant, so every reader gets the same JPEG format value.
 */
package imagecompress

import android.graphics.Bitmap

/** How photos are compressed before upload: as JPEG, the .jpg files that are sent. */
object CompressionSettings {
    val compressFormat = Bitmap.CompressFormat.JPEG
}
