/*
 * Builds one CarouselItem from one Task. The status string is matched to a TaskStatus, which also
 * picks its label from the task_statuses array; missing text becomes an empty string; the eta goes
 * through etaMapper and its distance is reused; server times are reformatted by dateTime. Several
 * CarouselItem slots receive the same value, such as the name, address, note and due time.
 */
package app.eta;

import android.content.res.Resources;

import items.CarouselItem;
import mappers.Mapper;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

import pl.brarevo.trucker.R;
import pl.brarevo.trucker.model.task.ArrivalTimeEstimation;
import pl.brarevo.trucker.model.task.Coords;
import pl.brarevo.trucker.model.task.Target;
import pl.brarevo.trucker.model.task.Task;
import pl.brarevo.trucker.model.task.TaskStatus;
import tasklist.TaskDetails;
import tasks.model.Distance;

/**
 * Maps a Task to the CarouselItem that the task list, the details, finishing and the rests screens
 * show (the task list's TaskItemMapper). The arrival estimate goes through etaMapper
 * (ArrivalEstimationMapper); dates print as the local day and time; an unknown status string maps
 * to TaskStatus.unknown.
 */
public final class TasksMapper extends Mapper<Task, CarouselItem> {
    public final Mapper<ArrivalTimeEstimation, TaskDetails> etaMapper;
    public final Resources resources;

    public TasksMapper(Mapper<ArrivalTimeEstimation, TaskDetails> etaMapper, Resources resources) {
        this.etaMapper = etaMapper;
        this.resources = resources;
    }

    @Override
    public CarouselItem map(Task task) {
        // The match is exact and case-sensitive; a null or unmatched status stays unknown, and the
        // loop does not stop early, so a later match would replace an earlier one.
        TaskStatus status = TaskStatus.unknown;
        for (TaskStatus value : TaskStatus.values()) {
            if (value.name().equals(task.getStatus())) {
                status = value;
            }
        }
        // The label is chosen by ordinal, so the order of task_statuses has to follow the order of
        // the TaskStatus constants.
        String[] labels = resources.getStringArray(R.array.task_statuses);
        Target target = task.getTarget();
        // A missing target or address gives an empty address, and a missing target or coords gives
        // null lat and lng.
        String address = target == null || target.getAddress() == null ? "" : target.getAddress();
        Coords coords = target == null ? null : target.getCoords();
        String note = task.getNote() == null ? "" : task.getNote();
        String name = task.getName() == null ? "" : task.getName();
        // etaMapper receives the raw eta, which may be null; the TaskDetails it returns supplies
        // the distance and is also passed on whole.
        TaskDetails details = etaMapper.map(task.getEta());
        String due = dateTime(task.getArriveTimeEnd());
        // The short title is the name up to its first comma, so "Depot A, Gate 3" gives "Depot A",
        // and a name without a comma is kept whole; the raw arriveTimeEnd goes in unformatted as
        // the last argument.
        return new CarouselItem(task.getId(), status, labels[status.ordinal()], name.split(",")[0], address, note,
                name, name, address, address, task.getState() == null ? "" : task.getState(), note, note, due,
                dateTime(task.getCreatedAt()), due, new Distance(details.distance),
                coords == null ? null : coords.getLat(), coords == null ? null : coords.getLng(), details, true,
                task.getArriveTimeEnd() == null ? "" : task.getArriveTimeEnd());
    }

    /** "dd.MM.yyyy HH:mm" in local time, or "" when the server sent no time. */
    private String dateTime(String time) {
        if (time == null) {
            return "";
        }
        // The text must match the pattern exactly, with seconds and a numeric offset; anything
        // else makes parse throw, which fails the whole map call.
        DateTime dateTime = DateTime.parse(time, DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ"));
        // Printed in the device's default zone, so one server time reads differently on phones set
        // to different zones.
        return DateTimeFormat.forPattern("dd.MM.yyyy HH:mm").withZone(DateTimeZone.getDefault()).print(dateTime);
    }
}
