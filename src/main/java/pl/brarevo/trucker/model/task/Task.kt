/*
 * Gson-mapped task record whose target and eta are nullable, while all other fields are declared
 * as non-null strings.
 */
package pl.brarevo.trucker.model.task

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Task(
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("driverId")
    val driverId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("note")
    val note: String,
    @SerializedName("arriveTimeEnd")
    val arriveTimeEnd: String,
    @SerializedName("target")
    val target: Target?,
    @SerializedName("eta")
    val eta: ArrivalTimeEstimation?
) {
    // Part of the name before the first comma
    fun place(): String {
        // split always returns at least one piece, so first() cannot throw; a name without a comma
        // comes back whole, and "Depot A, Gate 3" gives "Depot A".
        return name.split(",").first()
    }
}
