/*
 * Pairs a required state string with a nullable from value, both mapped by Gson from matching JSON
 * keys.
 */
package pl.brarevo.trucker.model.zaltetia.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ZaltetiaStateDto(
    @field:SerializedName("from")
    val from: String?,
    @field:SerializedName("state")
    val state: String
)
