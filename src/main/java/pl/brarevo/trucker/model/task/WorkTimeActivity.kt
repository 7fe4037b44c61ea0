/*
 * One Gson-mapped activity span with begin and end times and a type, all kept as strings.
 */
package pl.brarevo.trucker.model.task

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WorkTimeActivity(
    @SerializedName("begin")
    val begin: String,
    @SerializedName("end")
    val end: String,
    @SerializedName("type")
    val type: String
)
