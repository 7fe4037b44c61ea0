/*
 * Converts a task between the domain Task and the persisted TaskData tree, in both directions. map
 * builds a new TaskData with nested TargetData and CoordsData, plus an ArrivalTimeEstimationData
 * that holds arrival, distance and a RealmList of work-time activities. toTask walks the same tree
 * back into domain objects. A null target, coordinates or ETA passes through as null either way.
 * The two directions are not symmetric: map throws on null text fields, while toTask turns missing
 * arrival or distance values into empty strings and drops the target id that map derives.
 */
package app.mapping;

import java.util.ArrayList;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import io.realm.RealmList;
import pl.brarevo.trucker.data.model.ArrivalData;
import pl.brarevo.trucker.data.model.ArrivalTimeEstimationData;
import pl.brarevo.trucker.data.model.CoordsData;
import pl.brarevo.trucker.data.model.DistanceData;
import pl.brarevo.trucker.data.model.TargetData;
import pl.brarevo.trucker.data.model.TaskData;
import pl.brarevo.trucker.data.model.WorkTimeActivityData;
import pl.brarevo.trucker.model.task.Arrival;
import pl.brarevo.trucker.model.task.ArrivalTimeEstimation;
import pl.brarevo.trucker.model.task.Coords;
import pl.brarevo.trucker.model.task.Distance;
import pl.brarevo.trucker.model.task.Target;
import pl.brarevo.trucker.model.task.Task;
import pl.brarevo.trucker.model.task.WorkTimeActivity;

import mappers.Mapper;

public final class TaskDataMapper extends Mapper<Task, TaskData> {
    @Override
    public TaskData map(Task task) {
        // Stays null when the task has no ETA, so TaskData then gets a null eta.
        ArrivalTimeEstimationData arrivalTimeEstimationData = null;
        TargetData targetData;
        Intrinsics.checkNotNullParameter(task, "from");
        TaskData taskData = new TaskData();
        String id = task.getId();
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        // The id must be set here, before the target block, because the target id is computed from
        // taskData.getId() rather than from the task.
        taskData.setId(id);
        String driverId = task.getDriverId();
        Intrinsics.checkNotNullParameter(driverId, "<set-?>");
        taskData.setDriverId(driverId);
        String createdAt = task.getCreatedAt();
        Intrinsics.checkNotNullParameter(createdAt, "<set-?>");
        taskData.setCreatedAt(createdAt);
        String name = task.getName();
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        taskData.setName(name);
        String note = task.getNote();
        Intrinsics.checkNotNullParameter(note, "<set-?>");
        taskData.setNote(note);
        String state = task.getState();
        Intrinsics.checkNotNullParameter(state, "<set-?>");
        taskData.setState(state);
        String status = task.getStatus();
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        taskData.setStatus(status);
        String arrivalTimeEnd = task.getArriveTimeEnd();
        Intrinsics.checkNotNullParameter(arrivalTimeEnd, "<set-?>");
        taskData.setArriveTimeEnd(arrivalTimeEnd);
        if (task.getTarget() == null) {
            targetData = null;
        } else {
            Target target = task.getTarget();
            Intrinsics.checkNotNull(target);
            // The target's id is derived from the task's UUID.
            long mostSignificantBits = UUID.fromString(taskData.getId()).getMostSignificantBits();
            targetData = new TargetData();
            targetData.setAddress(target.getAddress());
            CoordsData coordsData = null;
            // Missing coordinates leave coordsData null, so the target is still stored with just
            // its address.
            if (target.getCoords() != null) {
                Coords coords = target.getCoords();
                Intrinsics.checkNotNull(coords);
                coordsData = new CoordsData();
                coordsData.setLat(coords.getLat());
                coordsData.setLng(coords.getLng());
            }
            targetData.setCoords(coordsData);
            // Example: task id 123e4567-e89b-12d3-a456-426614174000 gives target id
            // 0x123e4567e89b12d3, which is its first 16 hex digits read as a signed long.
            // UUID.fromString throws IllegalArgumentException when a task that has a target
            // carries an id not in UUID form. Two task ids that share their first half would
            // produce the same target id.
            targetData.setId(mostSignificantBits);
        }
        taskData.setTarget(targetData);
        ArrivalTimeEstimation eta = task.getEta();
        // Inside the ETA, the arrival and distance objects are read without null checks, so an ETA
        // is expected to carry both. Each of their text fields, and the ETA creation time, makes
        // the call throw when null.
        if (eta != null) {
            arrivalTimeEstimationData = new ArrivalTimeEstimationData();
            ArrivalData arrivalData = new ArrivalData();
            String arrivalTimeWithoutRest = eta.getArrival().getArrivalTimeWithoutRest();
            Intrinsics.checkNotNullParameter(arrivalTimeWithoutRest, "<set-?>");
            arrivalData.setArrivalTimeWithoutRest(arrivalTimeWithoutRest);
            String arrivalTimeWithRest = eta.getArrival().getArrivalTimeWithRest();
            Intrinsics.checkNotNullParameter(arrivalTimeWithRest, "<set-?>");
            arrivalData.setArrivalTimeWithRest(arrivalTimeWithRest);
            arrivalTimeEstimationData.setArrival(arrivalData);
            DistanceData distanceData = new DistanceData();
            String total = eta.getDistance().getTotal();
            Intrinsics.checkNotNullParameter(total, "<set-?>");
            distanceData.setTotal(total);
            String left = eta.getDistance().getLeft();
            Intrinsics.checkNotNullParameter(left, "<set-?>");
            distanceData.setLeft(left);
            arrivalTimeEstimationData.setDistance(distanceData);
            String etaCreatedAt = eta.getCreatedAt();
            Intrinsics.checkNotNullParameter(etaCreatedAt, "<set-?>");
            arrivalTimeEstimationData.setCreatedAt(etaCreatedAt);
            Iterable<WorkTimeActivity> collection = eta.getWorkTimeActivities();
            RealmList<WorkTimeActivityData> relatedEntity = new RealmList<>();
            // collectionSizeOrDefault returns the size when the argument is a Collection and 10
            // otherwise. It sets only the list's starting capacity and does not limit how many
            // activities are copied.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(collection, 10));
            // Each activity becomes a new WorkTimeActivityData with begin, end and type copied. A
            // null in any of these aborts the whole mapping.
            for (WorkTimeActivity activity : collection) {
                WorkTimeActivityData workTimeActivityData = new WorkTimeActivityData();
                String begin = activity.getBegin();
                Intrinsics.checkNotNullParameter(begin, "<set-?>");
                workTimeActivityData.setBegin(begin);
                String end = activity.getEnd();
                Intrinsics.checkNotNullParameter(end, "<set-?>");
                workTimeActivityData.setEnd(end);
                String type = activity.getType();
                Intrinsics.checkNotNullParameter(type, "<set-?>");
                workTimeActivityData.setType(type);
                arrayList.add(workTimeActivityData);
            }
            // Activities keep their source order. An empty activity list gives an empty
            // RealmList, never null.
            relatedEntity.addAll(arrayList);
            Intrinsics.checkNotNullParameter(relatedEntity, "<set-?>");
            arrivalTimeEstimationData.setWorkTimeActivities(relatedEntity);
        }
        taskData.setEta(arrivalTimeEstimationData);
        return taskData;
    }

    /**
     * Rebuilds a domain Task from stored data. The stored target id is not read, so the Target is
     * built from coordinates and address alone.
     */
    public Task toTask(TaskData taskData) {
        Target target;
        String arrivalTimeWithoutRest;
        String arrivalTimeWithRest;
        String total;
        String left;
        Intrinsics.checkNotNullParameter(taskData, "from");
        String id = taskData.getId();
        String driverId = taskData.getDriverId();
        String createdAt = taskData.getCreatedAt();
        String name = taskData.getName();
        String note = taskData.getNote();
        String state = taskData.getState();
        String status = taskData.getStatus();
        String arriveTimeEnd = taskData.getArriveTimeEnd();
        if (taskData.getTarget() == null) {
            target = null;
        } else {
            TargetData targetData = taskData.getTarget();
            Intrinsics.checkNotNull(targetData);
            String address = targetData.getAddress();
            Coords coords = null;
            if (targetData.getCoords() != null) {
                CoordsData coordsData = targetData.getCoords();
                Intrinsics.checkNotNull(coordsData);
                double lat = coordsData.getLat();
                double lng = coordsData.getLng();
                coords = new Coords(lat, lng);
            }
            target = new Target(coords, address);
        }
        ArrivalTimeEstimation arrivalTimeEstimation = null;
        ArrivalTimeEstimationData estimationData = taskData.getEta();
        if (estimationData != null) {
            ArrivalData arrivalData = estimationData.getArrival();
            // A missing ArrivalData or a null time becomes an empty string. For example, an ETA
            // stored without arrival data yields an Arrival with two empty times instead of
            // failing.
            if (arrivalData == null || (arrivalTimeWithoutRest = arrivalData.getArrivalTimeWithoutRest()) == null) {
                arrivalTimeWithoutRest = "";
            }
            ArrivalData arrivalData2 = estimationData.getArrival();
            if (arrivalData2 == null || (arrivalTimeWithRest = arrivalData2.getArrivalTimeWithRest()) == null) {
                arrivalTimeWithRest = "";
            }
            Arrival arrival = new Arrival(arrivalTimeWithoutRest, arrivalTimeWithRest);
            // Activities are copied in RealmList order and their fields are passed as stored,
            // without the empty-string fallback used for arrival and distance.
            RealmList<WorkTimeActivityData> activities = estimationData.getWorkTimeActivities();
            ArrayList<WorkTimeActivity> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(activities, 10));
            for (WorkTimeActivityData workTimeActivityData : activities) {
                arrayList.add(new WorkTimeActivity(workTimeActivityData.getBegin(), workTimeActivityData.getEnd(), workTimeActivityData.getType()));
            }
            DistanceData distanceData = estimationData.getDistance();
            if (distanceData == null || (total = distanceData.getTotal()) == null) {
                total = "";
            }
            DistanceData distanceData2 = estimationData.getDistance();
            if (distanceData2 == null || (left = distanceData2.getLeft()) == null) {
                left = "";
            }
            // The ETA creation time is passed through as stored, with no fallback.
            arrivalTimeEstimation = new ArrivalTimeEstimation(arrival, arrayList, new Distance(total, left), estimationData.getCreatedAt());
        }
        // The Task constructor takes createdAt before id and driverId, unlike the getter order
        // above. Swapping these string arguments would still compile but would mix up the fields.
        return new Task(createdAt, id, driverId, name, state, status, note, arriveTimeEnd, target, arrivalTimeEstimation);
    }

}
