/*
 * Gson-mapped destination whose coords and address are both nullable, so either may be missing.
 */
package pl.brarevo.trucker.model.task

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Target(
    @SerializedName("coords")
    val coords: Coords?,
    @SerializedName("address")
    val address: String?
)
