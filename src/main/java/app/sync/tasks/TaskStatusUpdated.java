/*
 * Success callback for a status change request. It logs the confirmed status, removes the matching
 * pending record, stores the task as the server returned it and emits it on taskChanged.
 */
package app.sync.tasks;

import pl.brarevo.trucker.model.task.Task;

import timber.log.Timber;
import status.StatusUpdate;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaskStatusUpdated extends Lambda implements Function1 {
    /**
     * Used only for the log line.
     */
    public final StatusUpdate sentUpdate;
    public final TaskSyncManager manager;
    /**
     * Mapped back to a pending record to find what to remove; PendingStatusCheck passes the same
     * object as sentUpdate.
     */
    public final StatusUpdate updatedStatus;

    public TaskStatusUpdated(StatusUpdate sentUpdate, TaskSyncManager taskSyncManager, StatusUpdate updatedStatus) {
        super(1);
        this.sentUpdate = sentUpdate;
        this.manager = taskSyncManager;
        this.updatedStatus = updatedStatus;
    }

    @Override
    public Object invoke(Object obj) {
        Task task = (Task) obj;
        Intrinsics.checkNotNullParameter(task, "response");
        Timber.i("status updated! task id: " + this.sentUpdate.taskId + ", newStatus: " + task.getStatus());
        // The record to remove is rebuilt from the update's status and task id by pendingMapper,
        // not taken from the original PendingStatusData.
        this.manager.pendingRepository.remove(this.manager.pendingMapper.map(this.updatedStatus));
        // The stored status is the server's reply, which may differ from the status that was
        // requested.
        this.manager.taskRepository.save(this.manager.taskMapper.map(task));
        this.manager.taskEvents.taskChanged.onNext(task);
        return Unit.INSTANCE;
    }
}
