package pl.brarevo.trucker.model.auth

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Kept from code shrinking. Every field is nullable, so callers must handle any missing value.
 */
@Keep
data class Driver(
    @field:b_2("id") val id: String?,
    @field:b_2("clientId") val clientId: Int?,
    @field:b_2("driverId") val driverId: String?,
    @field:b_2("phone") val phone: String?,
    @field:b_2("googleUserId") val googleUserId: String?,
    @field:b_2("fcmRegistrationToken") val fcmRegistrationToken: String?,
    @field:b_2("linkedAt") val linkedAt: String?,
    @field:b_2("createdAt") val createdAt: String?
)
