/*
 * Handles one pending status record. If its task is no longer stored, the record is removed from
 * the pending repository. Otherwise the stored and pending status names are resolved to
 * TaskStatus, and an API call is sent only when the pending status lies further along in the enum.
 * The request runs on the manager's schedulers: success goes to TaskStatusUpdated, which clears
 * the pending record and saves the returned task, while failures are only logged. Repositories,
 * API and schedulers are all read from the TaskSyncManager passed in.
 */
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

public final class PendingStatusCheck extends Lambda implements Function1 {
    public final TaskSyncManager manager;

    public PendingStatusCheck(TaskSyncManager taskSyncManager) {
        super(1);
        this.manager = taskSyncManager;
    }

    @Override
    public Object invoke(Object obj) {
        PendingStatusData pendingStatusData = (PendingStatusData) obj;
        TaskStatus pendingStatus = null;
        // Looked up by the pending record's task id; null means the task is not in the local
        // store.
        TaskData storedTask = this.manager.taskRepository.findById(pendingStatusData.getTaskId());
        Timber.i("check task with id: " + pendingStatusData.getTaskId() + ", new status: " + pendingStatusData.getStatus() + ", task status from db: " + (storedTask != null ? storedTask.getStatus() : null));
        if (storedTask != null) {
            Timber.i("update if needed");
            String storedStatusName = storedTask.getStatus();
            Intrinsics.checkNotNullParameter(storedStatusName, "status");
            // Linear scan matching enum constant names exactly with equals, so the match is
            // case-sensitive.
            TaskStatus[] statuses = TaskStatus.values();
            int length = statuses.length;
            int i = 0;
            TaskStatus storedStatus = null;
            while (true) {
                if (i >= length) {
                    break;
                }
                TaskStatus candidate = statuses[i];
                i++;
                if (Intrinsics.areEqual(candidate.name(), storedStatusName)) {
                    storedStatus = candidate;
                    break;
                }
            }
            // A name matching no constant falls back to TaskStatus.unknown instead of throwing.
            if (storedStatus == null) {
                storedStatus = TaskStatus.unknown;
            }
            // Same lookup for the pending status name, with the same unknown fallback.
            String pendingStatusName = pendingStatusData.getStatus();
            Intrinsics.checkNotNullParameter(pendingStatusName, "status");
            TaskStatus[] pendingStatuses = TaskStatus.values();
            int pendingCount = pendingStatuses.length;
            int pendingIndex = 0;
            while (true) {
                if (pendingIndex >= pendingCount) {
                    break;
                }
                TaskStatus pendingCandidate = pendingStatuses[pendingIndex];
                pendingIndex++;
                if (Intrinsics.areEqual(pendingCandidate.name(), pendingStatusName)) {
                    pendingStatus = pendingCandidate;
                    break;
                }
            }
            if (pendingStatus == null) {
                pendingStatus = TaskStatus.unknown;
            }
            // Status only moves forward in declaration order, and a strictly higher ordinal is
            // required. If the pending status is declared after the stored one, the update is
            // sent. If both names resolve to unknown, the ordinals are equal and nothing is sent.
            // In both no-send cases the pending record stays where it is.
            if (pendingStatus.ordinal() > storedStatus.ordinal()) {
                TaskSyncManager taskSyncManager = this.manager;
                // The update is built from the stored task's id and the resolved pending status.
                StatusUpdate statusUpdate = new StatusUpdate(pendingStatus, storedTask.getId());
                Objects.requireNonNull(taskSyncManager);
                Timber.i("updateStatus with id: " + statusUpdate.taskId + ", newStatus: " + statusUpdate.status);
                TaskStatus newStatus = statusUpdate.status;
                String taskId = statusUpdate.taskId;
                // The status chooses the API call. Any other status throws inside this callback.
                Single<Task> request;
                if (newStatus == TaskStatus.received) {
                    request = taskSyncManager.taskApi.markReceived(taskId);
                } else if (newStatus == TaskStatus.read) {
                    request = taskSyncManager.taskApi.markRead(taskId);
                } else if (newStatus == TaskStatus.started) {
                    request = taskSyncManager.taskApi.startTask(taskId);
                } else if (newStatus == TaskStatus.finished) {
                    request = taskSyncManager.taskApi.finishTask(taskId, new NoteBody());
                } else if (newStatus == TaskStatus.cancelled) {
                    request = taskSyncManager.taskApi.cancelTask(taskId);
                } else {
                    throw new UnsupportedOperationException("Can't change state for: " + newStatus.name() + " for taskId: " + taskId);
                }
                // Request errors go to StatusCheckErrorLogger only, so a failed call leaves the
                // pending record in the repository. TaskStatusUpdated receives the same
                // StatusUpdate twice: once for its log line and once to rebuild the pending record
                // to remove.
                SubscribersKt.subscribeBy(RxExtensions.applySingleSchedulers(request, taskSyncManager.schedulers), StatusCheckErrorLogger.INSTANCE, new TaskStatusUpdated(statusUpdate, taskSyncManager, statusUpdate));
            }
        } else {
            // No stored task exists for this record, so it is dropped without any API call.
            Timber.i(Intrinsics.stringPlus("pendingRepository remove: ", pendingStatusData.getTaskId()));
            this.manager.pendingRepository.remove(pendingStatusData);
        }
        return Unit.INSTANCE;
    }
}
