/*
 * Gson envelope whose data object is read into TokenData to reach the access token.
 */
package pl.brarevo.trucker.model.token

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TokenResponse(
    @field:SerializedName("data")
    val data: TokenData
)
