/*
 * Error callback that reports a failed sync of one task's note by emitting NoteStatus with the
 * captured task's id and false. Nothing is stored or retried here.
 */
package app.sync.tasks;

import pl.brarevo.trucker.model.task.Task;

import status.NoteStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaskSyncFailure extends Lambda implements Function1 {
    public final Task task;
    public final TaskDomain domain;

    public TaskSyncFailure(TaskDomain taskDomain, Task task) {
        super(1);
        this.domain = taskDomain;
        this.task = task;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        this.domain.taskEvents.noteStatus.onNext(new NoteStatus(this.task.getId(), false));
        return Unit.INSTANCE;
    }
}
