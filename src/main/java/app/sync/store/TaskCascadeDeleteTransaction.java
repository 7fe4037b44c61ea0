package app.sync.store;

import zennoza.BaseDataModel;
import zennoza.ManagedTask;
import zennoza.RelatedEntity;

import io.realm.Realm;

import pl.brarevo.trucker.data.model.ArrivalTimeEstimationData;
import pl.brarevo.trucker.data.model.TargetData;
import pl.brarevo.trucker.data.model.TaskData;

import util.ListUtils;

/**
 * Deletes one task together with the objects it references, all inside one Realm transaction.
 */
public final class TaskCascadeDeleteTransaction implements Realm.Transaction {
    public final ManagedTask managedTask;

    // Xóa các đối tượng liên quan trước, sau đó xóa chính task
    @Override
    public final void execute(Realm realm) {
        ManagedTask managedTask = this.managedTask;
        // Only the first task in managedTask is handled. When it is empty, nothing is deleted.
        TaskData task = (TaskData) ListUtils.firstOrNull(managedTask);
        if (task != null) {
            // Children go first because they are reached through their parent, and a deleted
            // parent's getters can no longer be read. So details go before target, and
            // usedRegulations, vehicle and results go before the estimation.
            TargetData target = task.getTarget();
            if (target != null) {
                BaseDataModel details = target.getDetails();
                if (details != null) {
                    details.deleteFromRealm();
                }
            }
        }
        if (task != null) {
            BaseDataModel target = task.getTarget();
            if (target != null) {
                target.deleteFromRealm();
            }
        }
        if (task != null) {
            ArrivalTimeEstimationData estimation = task.getArrivalTimeEstimation();
            if (estimation != null) {
                BaseDataModel usedRegulations = estimation.getUsedRegulations();
                if (usedRegulations != null) {
                    usedRegulations.deleteFromRealm();
                }
            }
        }
        if (task != null) {
            ArrivalTimeEstimationData estimation = task.getArrivalTimeEstimation();
            if (estimation != null) {
                BaseDataModel vehicle = estimation.getVehicle();
                if (vehicle != null) {
                    vehicle.deleteFromRealm();
                }
            }
        }
        if (task != null) {
            ArrivalTimeEstimationData estimation = task.getArrivalTimeEstimation();
            if (estimation != null) {
                RelatedEntity results = estimation.getResults();
                if (results != null) {
                    // results can hold several objects, so all of them are removed.
                    results.deleteAllFromRealm();
                }
            }
        }
        if (task != null) {
            BaseDataModel estimation = task.getArrivalTimeEstimation();
            if (estimation != null) {
                estimation.deleteFromRealm();
            }
        }
        if (task != null) {
            // The task goes last, since every step above reads through it.
            task.deleteFromRealm();
        }
    }

    public TaskCascadeDeleteTransaction(ManagedTask managedTask) {
        this.managedTask = managedTask;
    }
}
