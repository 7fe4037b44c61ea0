/*
 * Accessors for a trip with arrival data, distance data and a RealmList of work time activities;
 * through this interface the id can only be read and the name can only be set.
 */
package zennoza;

import io.realm.RealmList;

import pl.brarevo.trucker.data.model.ArrivalData;
import pl.brarevo.trucker.data.model.DistanceData;
import pl.brarevo.trucker.data.model.WorkTimeActivityData;

public interface TripRecord {
    ArrivalData getArrival();

    DistanceData getDistance();

    String getId();

    RealmList<WorkTimeActivityData> getWorkTimeActivities();

    void setArrival(ArrivalData arrival);

    void setDistance(DistanceData distance);

    void setName(String name);

    void setWorkTimeActivities(RealmList<WorkTimeActivityData> workTimeActivities);
}
