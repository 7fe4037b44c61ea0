/*
 * Holds two arrival time strings that Gson fills from the JSON keys fromRouting and withWorkTime,
 * which differ from the property names.
 */
package pl.brarevo.trucker.model.task

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Arrival(
    @SerializedName("fromRouting")
    val arrivalTimeWithoutRest: String,
    @SerializedName("withWorkTime")
    val arrivalTimeWithRest: String
)
