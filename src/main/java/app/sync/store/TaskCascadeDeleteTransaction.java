/*
 * Deletes one stored task together with the objects it links to, inside a Realm write transaction.
 * Only the first TaskData of the given results is used. Each child is deleted before the object
 * that links to it: the target details, then the target, then the estimation's regulations,
 * vehicle and result list, then the estimation, and last the task.
 */
package app.sync.store;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;

import pl.brarevo.trucker.data.model.ArrivalTimeEstimationData;
import pl.brarevo.trucker.data.model.TargetData;
import pl.brarevo.trucker.data.model.TaskData;

import kotlin.collections.CollectionsKt;

public final class TaskCascadeDeleteTransaction implements Realm.Transaction {
    /**
     * Holds managed results from the Realm that runs this transaction, because deleteFromRealm
     * works only on managed objects.
     */
    public final RealmResults<TaskData> managedTask;

    // Xóa các đối tượng liên quan trước, sau đó xóa chính task
    @Override
    public final void execute(Realm realm) {
        RealmResults<TaskData> managedTask = this.managedTask;
        // Empty results give null, so every step below is skipped and nothing is deleted.
        TaskData task = CollectionsKt.firstOrNull(managedTask);
        if (task != null) {
            TargetData target = task.getTarget();
            if (target != null) {
                RealmObject details = target.getDetails();
                if (details != null) {
                    details.deleteFromRealm();
                }
            }
        }
        // The details go first because once the target is deleted they can no longer be reached
        // through task.getTarget().
        if (task != null) {
            RealmObject target = task.getTarget();
            if (target != null) {
                target.deleteFromRealm();
            }
        }
        // The estimation's children are deleted while task.getEta() can still reach them, before
        // the estimation itself goes.
        if (task != null) {
            ArrivalTimeEstimationData estimation = task.getEta();
            if (estimation != null) {
                RealmObject usedRegulations = estimation.getUsedRegulations();
                if (usedRegulations != null) {
                    usedRegulations.deleteFromRealm();
                }
            }
        }
        if (task != null) {
            ArrivalTimeEstimationData estimation = task.getEta();
            if (estimation != null) {
                RealmObject vehicle = estimation.getVehicle();
                if (vehicle != null) {
                    vehicle.deleteFromRealm();
                }
            }
        }
        if (task != null) {
            ArrivalTimeEstimationData estimation = task.getEta();
            if (estimation != null) {
                RealmList results = estimation.getResults();
                if (results != null) {
                    // deleteAllFromRealm deletes the listed result objects from the Realm, not
                    // only their links in the list.
                    results.deleteAllFromRealm();
                }
            }
        }
        if (task != null) {
            RealmObject estimation = task.getEta();
            if (estimation != null) {
                estimation.deleteFromRealm();
            }
        }
        if (task != null) {
            // The task is deleted last because every earlier step reads through its links.
            task.deleteFromRealm();
        }
    }

    public TaskCascadeDeleteTransaction(RealmResults<TaskData> managedTask) {
        this.managedTask = managedTask;
    }
}
