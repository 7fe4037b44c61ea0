package app.sync.tasks;

import pl.brarevo.trucker.model.task.Task;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class TaskFetchSuccess extends Lambda implements Function1 {
    public final TaskDomain this$0;

    public TaskFetchSuccess(TaskDomain taskDomain) {
        super(1);
        this.this$0 = taskDomain;
    }

    @Override
    public Object invoke(Object obj) {
        Task task = (Task) obj;
        Intrinsics.checkNotNullParameter(task, "response");
        // Order is save, load attachments, emit on currentTask, then publishTasks.
        this.this$0.taskRepository.save(this.this$0.taskDataMapper.map(task));
        TaskDomain.loadTaskAttachments(this.this$0, CollectionsKt.listOf(task));
        this.this$0.taskEvents.currentTask.onNext(task);
        this.this$0.publishTasks();
        return Unit.INSTANCE;
    }
}
