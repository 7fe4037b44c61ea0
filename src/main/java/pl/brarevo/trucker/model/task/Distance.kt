/*
 * Gson-mapped total and remaining distance, both kept as strings rather than numbers.
 */
package pl.brarevo.trucker.model.task

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Distance(
    @SerializedName("total")
    val total: String,
    @SerializedName("left")
    val left: String
)
