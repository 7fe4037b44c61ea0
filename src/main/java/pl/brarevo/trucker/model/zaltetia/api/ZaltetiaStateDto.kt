package pl.brarevo.trucker.model.zaltetia.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Only state is non-nullable. Callers must handle a null from.
 */
@Keep
data class ZaltetiaStateDto(
    @field:b_2("from")
    val from: String?,
    @field:b_2("state")
    val state: String
)
