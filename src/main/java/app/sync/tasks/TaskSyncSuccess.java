/*
 * Success callback that saves the server's task, republishes the list and emits NoteStatus with
 * true. The status carries the id of the task captured at construction, not the response's id.
 */
package app.sync.tasks;

import pl.brarevo.trucker.model.task.Task;

import status.NoteStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaskSyncSuccess extends Lambda implements Function1 {
    /**
     * Supplies the id reported in NoteStatus.
     */
    public final Task task;
    public final TaskDomain domain;

    public TaskSyncSuccess(TaskDomain taskDomain, Task task) {
        super(1);
        this.domain = taskDomain;
        this.task = task;
    }

    @Override
    public Object invoke(Object obj) {
        Task response = (Task) obj;
        Intrinsics.checkNotNullParameter(response, "response");
        this.domain.taskRepository.save(this.domain.taskDataMapper.map(response));
        this.domain.publishTasks();
        this.domain.taskEvents.noteStatus.onNext(new NoteStatus(this.task.getId(), true));
        return Unit.INSTANCE;
    }
}
