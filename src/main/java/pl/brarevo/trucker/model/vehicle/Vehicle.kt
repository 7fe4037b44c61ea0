/*
 * Gson model of one vehicle record. Each field comes from the JSON key named in its annotation,
 * and @Keep stops shrinking from removing the class.
 */
package pl.brarevo.trucker.model.vehicle

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Vehicle(
    @field:SerializedName("id")
    val id: Int,
    @field:SerializedName("gboxId")
    val gboxId: Int,
    @field:SerializedName("clientId")
    val clientId: Int,
    @field:SerializedName("businessId")
    val businessId: String,
    @field:SerializedName("type")
    val type: Int,
    @field:SerializedName("yearOfProduction")
    val yearOfProduction: Int,
    @field:SerializedName("brand")
    val brand: String,
    @field:SerializedName("model")
    val model: String,
    @field:SerializedName("registrationNumber")
    val registrationNumber: String,
    @field:SerializedName("modifiedAt")
    val modifiedAt: String
)
