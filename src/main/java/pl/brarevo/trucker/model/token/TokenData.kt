/*
 * Gson model holding the accessToken string read from a token response.
 */
package pl.brarevo.trucker.model.token

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TokenData(
    @field:SerializedName("accessToken")
    val accessToken: String
)
