package pl.brarevo.trucker.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class UserRequest(
    @field:b_2("phone") val phone: String,
    @field:b_2("googleUserId") val googleUserId: String,
    @field:b_2("fcmRegistrationToken") val fcmRegistrationToken: String
) {
    /**
     * Lists the same fields as the generated toString, but quotes each value.
     */
    override fun toString(): String =
        "UserRequest(phone='$phone', googleUserId='$googleUserId', fcmRegistrationToken='$fcmRegistrationToken')"
}
