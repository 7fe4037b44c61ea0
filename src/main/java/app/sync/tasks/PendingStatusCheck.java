package app.sync.tasks;

import java.util.Objects;

import pl.brarevo.trucker.data.model.PendingStatusData;
import pl.brarevo.trucker.data.model.TaskData;
import pl.brarevo.trucker.model.task.Task;
import pl.brarevo.trucker.model.task.TaskStatus;

import app.note.NoteBody;
import app.rx.RxExtensions;
import io.reactivex.Single;
import timber.log.Timber;
import status.StatusUpdate;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxkotlin.SubscribersKt;

/**
 * Handles one queued status. If the task is still stored, it may push the status to the server. If
 * not, the queued record is dropped.
 */
public final class PendingStatusCheck extends Lambda implements Function1 {
    public final TaskSyncManager this$0;

    public PendingStatusCheck(TaskSyncManager taskSyncManager) {
        super(1);
        this.this$0 = taskSyncManager;
    }

    @Override
    public Object invoke(Object obj) {
        PendingStatusData pendingStatusData = (PendingStatusData) obj;
        TaskStatus taskStatus = null;
        TaskData findById = this.this$0.taskRepository.findById(pendingStatusData.getTaskId());
        Timber.i("check task with id: " + pendingStatusData.getTaskId() + ", new status: " + pendingStatusData.getStatus() + ", task status from db: " + (findById != null ? findById.getStatus() : null));
        if (findById != null) {
            Timber.i("update if needed");
            String status = findById.getStatus();
            Intrinsics.checkNotNullParameter(status, "status");
            // Exact, case-sensitive match of the stored string against enum names. No match falls
            // back to unknown.
            TaskStatus[] values = TaskStatus.values();
            int length = values.length;
            int i = 0;
            TaskStatus taskStatus2 = null;
            while (true) {
                if (i >= length) {
                    break;
                }
                TaskStatus taskStatus3 = values[i];
                i++;
                if (Intrinsics.areEqual(taskStatus3.name(), status)) {
                    taskStatus2 = taskStatus3;
                    break;
                }
            }
            if (taskStatus2 == null) {
                taskStatus2 = TaskStatus.unknown;
            }
            // The same lookup for the queued status, also falling back to unknown.
            String status2 = pendingStatusData.getStatus();
            Intrinsics.checkNotNullParameter(status2, "status");
            TaskStatus[] values2 = TaskStatus.values();
            int length2 = values2.length;
            int i2 = 0;
            while (true) {
                if (i2 >= length2) {
                    break;
                }
                TaskStatus taskStatus4 = values2[i2];
                i2++;
                if (Intrinsics.areEqual(taskStatus4.name(), status2)) {
                    taskStatus = taskStatus4;
                    break;
                }
            }
            if (taskStatus == null) {
                taskStatus = TaskStatus.unknown;
            }
            // Only a strictly later status in declaration order is sent. Equal or earlier leaves
            // the queued record in place.
            if (taskStatus.ordinal() > taskStatus2.ordinal()) {
                TaskSyncManager taskSyncManager = this.this$0;
                StatusUpdate statusUpdate = new StatusUpdate(taskStatus, findById.getId());
                Objects.requireNonNull(taskSyncManager);
                Timber.i("updateStatus with id: " + statusUpdate.taskId + ", newStatus: " + statusUpdate.status);
                TaskStatus taskStatus5 = statusUpdate.status;
                String str = statusUpdate.taskId;
                // The status chooses the API call. Any other status throws inside this callback.
                Single<Task> request;
                if (taskStatus5 == TaskStatus.received) {
                    request = taskSyncManager.taskApi.markReceived(str);
                } else if (taskStatus5 == TaskStatus.read) {
                    request = taskSyncManager.taskApi.markRead(str);
                } else if (taskStatus5 == TaskStatus.started) {
                    request = taskSyncManager.taskApi.startTask(str);
                } else if (taskStatus5 == TaskStatus.finished) {
                    request = taskSyncManager.taskApi.finishTask(str, new NoteBody());
                } else if (taskStatus5 == TaskStatus.cancelled) {
                    request = taskSyncManager.taskApi.cancelTask(str);
                } else {
                    throw new UnsupportedOperationException("Can't change state for: " + taskStatus5.name() + " for taskId: " + str);
                }
                // On success, TaskStatusUpdated removes the queued record. On error, the record is
                // only logged and stays queued.
                SubscribersKt.subscribeBy(RxExtensions.applySingleSchedulers(request, taskSyncManager.schedulers), StatusCheckErrorLogger.INSTANCE, new TaskStatusUpdated(statusUpdate, taskSyncManager, statusUpdate));
            }
        } else {
            Timber.i(Intrinsics.stringPlus("pendingRepository remove: ", pendingStatusData.getTaskId()));
            this.this$0.pendingRepository.remove(pendingStatusData);
        }
        return Unit.INSTANCE;
    }
}
