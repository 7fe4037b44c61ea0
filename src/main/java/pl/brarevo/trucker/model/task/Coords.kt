/*
 * Gson-mapped latitude and longitude pair, read as Doubles from lat and lng.
 */
package pl.brarevo.trucker.model.task

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Coords(
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lng")
    val lng: Double
)
