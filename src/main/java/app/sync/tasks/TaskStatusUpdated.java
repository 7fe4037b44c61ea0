package app.sync.tasks;

import pl.brarevo.trucker.model.task.Task;

import logging.Logger;
import status.StatusUpdate;

/**
 * Success callback for a status push. PendingStatusCheck passes the same StatusUpdate for both
 * fields.
 */
public final class TaskStatusUpdated extends gb.i_2 implements fb.l_2 {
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
    public Object k(Object obj) {
        Task task = (Task) obj;
        ji.a_2.f(task, "response");
        Logger.info("status updated! task id: " + this.$updateResult.taskId + ", newStatus: " + task.getStatus());
        // The queued record is rebuilt from the update that was sent. The saved task comes from
        // the response, so the server's status is what gets stored.
        this.this$0.pendingRepository.remove(this.this$0.pendingMapper.map(this.updatedStatus));
        this.this$0.taskRepository.save(this.this$0.taskMapper.map(task));
        this.this$0.taskEvents.taskChanged.onNext(task);
        return ta.o_2.a;
    }
}
