package app.sync.tasks;

import pl.brarevo.trucker.model.task.Task;

import timber.log.Timber;
import status.StatusUpdate;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Success callback for a status push. PendingStatusCheck passes the same StatusUpdate for both
 * fields.
 */
public final class TaskStatusUpdated extends Lambda implements Function1 {
    public final StatusUpdate $updateResult;
    public final TaskSyncManager this$0;
    public final StatusUpdate updatedStatus;

    public TaskStatusUpdated(StatusUpdate statusUpdate, TaskSyncManager taskSyncManager, StatusUpdate statusUpdate2) {
        super(1);
        this.$updateResult = statusUpdate;
        this.this$0 = taskSyncManager;
        this.updatedStatus = statusUpdate2;
    }

    @Override
    public Object invoke(Object obj) {
        Task task = (Task) obj;
        Intrinsics.checkNotNullParameter(task, "response");
        Timber.i("status updated! task id: " + this.$updateResult.taskId + ", newStatus: " + task.getStatus());
        // The queued record is rebuilt from the update that was sent. The saved task comes from
        // the response, so the server's status is what gets stored.
        this.this$0.pendingRepository.remove(this.this$0.pendingMapper.map(this.updatedStatus));
        this.this$0.taskRepository.save(this.this$0.taskMapper.map(task));
        this.this$0.taskEvents.taskChanged.onNext(task);
        return Unit.INSTANCE;
    }
}
