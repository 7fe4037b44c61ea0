/*
 * Error callback for a received request on one task. Whatever the error, it emits a received
 * StatusUpdate carrying the captured task's id.
 */
package app.sync.tasks;

import pl.brarevo.trucker.model.task.Task;
import pl.brarevo.trucker.model.task.TaskStatus;

import status.StatusUpdate;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaskReceivedFailure extends Lambda implements Function1 {
    /**
     * Task captured at construction; only its id is used.
     */
    public final Task task;
    public final TaskDomain domain;

    public TaskReceivedFailure(TaskDomain taskDomain, Task task) {
        super(1);
        this.domain = taskDomain;
        this.task = task;
    }

    @Override
    public Object invoke(Object obj) {
        // Only null-checked; the kind of failure does not change what is queued.
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        // A failed received call queues a received status on statusUpdates, which TaskSyncManager
        // subscribes to.
        this.domain.taskEvents.statusUpdates.onNext(new StatusUpdate(TaskStatus.received, this.task.getId()));
        return Unit.INSTANCE;
    }
}
