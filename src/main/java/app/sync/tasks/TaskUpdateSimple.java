/*
 * Success callback that only saves the returned task through the domain's mapper. It emits no
 * event and does not call publishTasks.
 */
package app.sync.tasks;

import pl.brarevo.trucker.model.task.Task;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaskUpdateSimple extends Lambda implements Function1 {
    public final TaskDomain domain;

    public TaskUpdateSimple(TaskDomain taskDomain) {
        super(1);
        this.domain = taskDomain;
    }

    @Override
    public Object invoke(Object obj) {
        Task task = (Task) obj;
        Intrinsics.checkNotNullParameter(task, "response");
        this.domain.taskRepository.save(this.domain.taskDataMapper.map(task));
        return Unit.INSTANCE;
    }
}
