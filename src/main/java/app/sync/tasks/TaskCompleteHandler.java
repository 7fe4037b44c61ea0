package app.sync.tasks;

import pl.brarevo.trucker.model.task.Task;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaskCompleteHandler extends Lambda implements Function1 {
    public final TaskDomain this$0;

    public TaskCompleteHandler(TaskDomain taskDomain) {
        super(1);
        this.this$0 = taskDomain;
    }

    @Override
    public Object invoke(Object obj) {
        Task task = (Task) obj;
        Intrinsics.checkNotNullParameter(task, "response");
        // The completed task is removed from storage, not saved. loading is set to true before
        // taskChanged fires.
        this.this$0.taskRepository.remove(this.this$0.taskDataMapper.map(task));
        this.this$0.publishTasks();
        this.this$0.taskEvents.loading.onNext(Boolean.TRUE);
        this.this$0.taskEvents.taskChanged.onNext(task);
        return Unit.INSTANCE;
    }
}
