package app.sync.tasks;

import pl.brarevo.trucker.model.task.Task;
import pl.brarevo.trucker.model.task.TaskStatus;

import status.StatusUpdate;

public final class TaskReadFailure extends gb.i_2 implements fb.l_2 {
    public final Task $task;
    public final TaskDomain this$0;

    public TaskReadFailure(TaskDomain taskDomain, Task task) {
        super(1);
        this.this$0 = taskDomain;
        this.$task = task;
    }

    @Override
    public Object k(Object obj) {
        ji.a_2.f((Throwable) obj, "it");
        // A failed read call queues a read status on noteEvents, which TaskSyncManager subscribes
        // to.
        this.this$0.taskEvents.noteEvents.onNext(new StatusUpdate(TaskStatus.read, this.$task.getId()));
        return ta.o_2.a;
    }
}
