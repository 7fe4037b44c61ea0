/*
 * Gson request body that sends idToken under the JSON key of the same name. Its toString prints
 * the full token value.
 */
package pl.brarevo.trucker.model.token

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TokenRequest(
    @field:SerializedName("idToken")
    val idToken: String
) {
    override fun toString(): String = "Token(idToken='$idToken')"
}
