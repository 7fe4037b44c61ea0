/*
 * Carries the phone, Google user identifier and FCM registration token that Gson writes under the
 * given JSON keys. All three are non-null.
 */
package pl.brarevo.trucker.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserRequest(
    @field:SerializedName("phone") val phone: String,
    @field:SerializedName("googleUserId") val googleUserId: String,
    @field:SerializedName("fcmRegistrationToken") val fcmRegistrationToken: String
) {
    /**
     * Builds the text by hand and wraps each value in single quotes.
     */
    override fun toString(): String =
        "UserRequest(phone='$phone', googleUserId='$googleUserId', fcmRegistrationToken='$fcmRegistrationToken')"
}
