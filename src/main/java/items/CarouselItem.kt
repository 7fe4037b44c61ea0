/*
 * As a data class, it gets equals, hashCode and copy over every constructor field. So two items
 * with the same id but a different status are unequal while still sharing one stable id. That
 * stable id is the task id's String.hashCode widened to Long, e.g. "abc" gives 96354. Two
 * different ids with the same hash therefore share a stable id. @JvmField exposes each property to
 * Java as a plain public field instead of a getter.
 */
package items

import pl.brarevo.trucker.model.task.TaskStatus
import recycler.StableItem
import tasklist.TaskDetails
import tasks.model.Distance

/**
 * A task as the task screens show it (the carousel card, the details, finishing, the rests
 * timeline), made from a Task by mappers.TaskItemMapper. title is the place (the name before its
 * first comma), displayName and name the whole name, location and address the target's address,
 * type and note the task's note, latitude and longitude the target's coordinates (null when it
 * has none), details the arrival estimate, dueTime the time it is due as the server sends it (for the
 * list's order). buttonEnabled is false while another task is started. Its stable id in the
 * carousel comes from the task id; the carousel has one kind of card (layout id 0).
 */
data class CarouselItem(
    @JvmField val id: String,
    @JvmField val status: TaskStatus,
    @JvmField val statusLabel: String,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val summary: String,
    @JvmField val displayName: String,
    @JvmField val name: String,
    @JvmField val location: String,
    @JvmField val address: String,
    @JvmField val reference: String,
    @JvmField val type: String,
    @JvmField val note: String,
    @JvmField val date: String,
    @JvmField val firstDate: String,
    @JvmField val secondDate: String,
    @JvmField val distance: Distance,
    @JvmField val latitude: Double?,
    @JvmField val longitude: Double?,
    @JvmField val details: TaskDetails,
    @JvmField val buttonEnabled: Boolean,
    @JvmField val dueTime: String
) : StableItem(id.hashCode().toLong()) {
    override fun getLayoutId(): Int = 0
}
