package pl.brarevo.trucker.model.vehicle

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson model of one listing page: page and totalItems as sent by the server, plus that page's
 * Vehicle items.
 */
@Keep
data class Vehicles(
    @field:SerializedName("page")
    val page: Int,
    @field:SerializedName("totalItems")
    val totalItems: Int,
    @field:SerializedName("items")
    val items: List<Vehicle>
)
