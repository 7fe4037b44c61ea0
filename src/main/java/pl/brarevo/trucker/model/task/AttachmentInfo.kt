/*
 * Describes one attachment as Gson reads it; task holds an id string rather than a Task object,
 * and uploadedAt stays an unparsed string.
 */
package pl.brarevo.trucker.model.task

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AttachmentInfo(
    @SerializedName("id")
    val id: String,
    @SerializedName("task")
    val task: String,
    @SerializedName("filename")
    val filename: String,
    @SerializedName("size")
    val size: Long,
    @SerializedName("type")
    val type: String,
    @SerializedName("uploadedAt")
    val uploadedAt: String
)
