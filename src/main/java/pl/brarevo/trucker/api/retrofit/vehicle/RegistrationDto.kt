/*
 * Carries one registration number, which Gson maps to the JSON key registrationNumber.
 */
package pl.brarevo.trucker.api.retrofit.vehicle

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RegistrationDto (
    @SerializedName("registrationNumber")
    val registrationNumber: String
)
