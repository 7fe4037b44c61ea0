/*
 * Gson-mapped estimate nesting an Arrival, a Distance and a WorkTimeActivity list, with its
 * creation time left as an unparsed string.
 */
package pl.brarevo.trucker.model.task

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ArrivalTimeEstimation (
    @SerializedName("arrival")
    val arrival: Arrival,
    @SerializedName("workTimeActivities")
    val workTimeActivities: List<WorkTimeActivity>,
    @SerializedName("distance")
    val distance: Distance,
    @SerializedName("createdAt")
    val createdAt: String
)
