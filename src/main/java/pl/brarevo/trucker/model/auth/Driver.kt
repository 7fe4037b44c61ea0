/*
 * Holds a driver record that Gson maps from JSON. Every property is nullable, because a key
 * missing from the JSON leaves its field null.
 */
package pl.brarevo.trucker.model.auth

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * SerializedName targets the backing field, which Gson reads and writes, so the JSON keys stay
 * fixed even if shrinking renames the fields.
 */
@Keep
data class Driver(
    @field:SerializedName("id") val id: String?,
    @field:SerializedName("clientId") val clientId: Int?,
    @field:SerializedName("driverId") val driverId: String?,
    @field:SerializedName("phone") val phone: String?,
    @field:SerializedName("googleUserId") val googleUserId: String?,
    @field:SerializedName("fcmRegistrationToken") val fcmRegistrationToken: String?,
    @field:SerializedName("linkedAt") val linkedAt: String?,
    @field:SerializedName("createdAt") val createdAt: String?
)
