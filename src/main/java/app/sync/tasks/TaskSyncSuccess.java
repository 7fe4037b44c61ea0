package app.sync.tasks;

import pl.brarevo.trucker.model.task.Task;

import status.NoteStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaskSyncSuccess extends Lambda implements Function1 {
    public final Task $task;
    public final TaskDomain this$0;

    public TaskSyncSuccess(TaskDomain taskDomain, Task task) {
        super(1);
        this.this$0 = taskDomain;
        this.$task = task;
    }

    @Override
    public Object invoke(Object obj) {
        Task task = (Task) obj;
        Intrinsics.checkNotNullParameter(task, "response");
        // Stores the task and republishes before reporting success, which is keyed by the original
        // task's id.
        this.this$0.taskRepository.save(this.this$0.taskDataMapper.map(task));
        this.this$0.publishTasks();
        this.this$0.taskEvents.noteStatus.onNext(new NoteStatus(this.$task.getId(), true));
        return Unit.INSTANCE;
    }
}
