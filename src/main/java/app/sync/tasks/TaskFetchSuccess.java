/*
 * Success callback for a single fetched task. It stores the task, marks it received through
 * TaskDomain, announces it on addedTask and republishes the task list.
 */
package app.sync.tasks;

import pl.brarevo.trucker.model.task.Task;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class TaskFetchSuccess extends Lambda implements Function1 {
    public final TaskDomain domain;

    public TaskFetchSuccess(TaskDomain taskDomain) {
        super(1);
        this.domain = taskDomain;
    }

    @Override
    public Object invoke(Object obj) {
        Task task = (Task) obj;
        Intrinsics.checkNotNullParameter(task, "response");
        // Order is save, mark received, emit on addedTask, then publishTasks.
        this.domain.taskRepository.save(this.domain.taskDataMapper.map(task));
        // Wrapped in a one-element list because markTasksReceived takes a list of tasks.
        TaskDomain.markTasksReceived(this.domain, CollectionsKt.listOf(task));
        this.domain.taskEvents.addedTask.onNext(task);
        this.domain.publishTasks();
        return Unit.INSTANCE;
    }
}
