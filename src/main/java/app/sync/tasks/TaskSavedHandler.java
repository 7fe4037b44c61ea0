/*
 * Success callback that saves the returned task, emits it on taskUpdated and republishes the task
 * list. Unlike TaskFetchSuccess, it does not mark the task received and emits on taskUpdated
 * instead of addedTask.
 */
package app.sync.tasks;

import pl.brarevo.trucker.model.task.Task;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaskSavedHandler extends Lambda implements Function1 {
    public final TaskDomain domain;

    public TaskSavedHandler(TaskDomain taskDomain) {
        super(1);
        this.domain = taskDomain;
    }

    @Override
    public Object invoke(Object obj) {
        Task task = (Task) obj;
        Intrinsics.checkNotNullParameter(task, "response");
        this.domain.taskRepository.save(this.domain.taskDataMapper.map(task));
        this.domain.taskEvents.taskUpdated.onNext(task);
        this.domain.publishTasks();
        return Unit.INSTANCE;
    }
}
