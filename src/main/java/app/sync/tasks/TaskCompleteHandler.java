/*
 * Success callback that removes the returned task from the store, republishes the list, then emits
 * true on loading and the task on taskChanged. TaskFetchFailure is the counterpart that emits
 * false on loading.
 */
package app.sync.tasks;

import pl.brarevo.trucker.model.task.Task;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaskCompleteHandler extends Lambda implements Function1 {
    public final TaskDomain domain;

    public TaskCompleteHandler(TaskDomain taskDomain) {
        super(1);
        this.domain = taskDomain;
    }

    @Override
    public Object invoke(Object obj) {
        Task task = (Task) obj;
        Intrinsics.checkNotNullParameter(task, "response");
        // The record to remove is produced by mapping the response with the domain's
        // taskDataMapper.
        this.domain.taskRepository.remove(this.domain.taskDataMapper.map(task));
        this.domain.publishTasks();
        this.domain.taskEvents.loading.onNext(Boolean.TRUE);
        this.domain.taskEvents.taskChanged.onNext(task);
        return Unit.INSTANCE;
    }
}
