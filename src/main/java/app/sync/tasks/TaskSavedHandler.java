package app.sync.tasks;

import pl.brarevo.trucker.model.task.Task;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Success callback for a TaskFetch push. Saving comes before publishTasks so the published list is
 * built after this task is stored.
 */
public final class TaskSavedHandler extends Lambda implements Function1 {
    public final TaskDomain this$0;

    public TaskSavedHandler(TaskDomain taskDomain) {
        super(1);
        this.this$0 = taskDomain;
    }

    @Override
    public Object invoke(Object obj) {
        Task task = (Task) obj;
        Intrinsics.checkNotNullParameter(task, "response");
        this.this$0.taskRepository.save(this.this$0.taskDataMapper.map(task));
        this.this$0.taskEvents.taskDeleted.onNext(task);
        this.this$0.publishTasks();
        return Unit.INSTANCE;
    }
}
