/*
 * Orders carousel items by status in reverse (second compared against first, so the greater status
 * comes first), then by dueTime ascending, then by title ascending; each later key is read only
 * when all earlier ones tie.
 */
package mappers;

import java.util.Comparator;

import items.CarouselItem;

/**
 * The task list's order: the task the driver has started comes first, the others follow by their
 * status, latest status first (read before received before sent), then by the time they are due
 * and by place.
 */
public final class TaskComparator implements Comparator<CarouselItem> {
    @Override
    public int compare(CarouselItem first, CarouselItem second) {
        int byStatus = second.status.compareTo(first.status);
        if (byStatus != 0) {
            return byStatus;
        }
        int byDueTime = first.dueTime.compareTo(second.dueTime);
        // Example: equal status and due time with titles "A" and "B" gives a negative result, so
        // "A" sorts first.
        return byDueTime != 0 ? byDueTime : first.title.compareTo(second.title);
    }
}
