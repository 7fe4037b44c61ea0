package app.sync.tasks;

import pl.brarevo.trucker.model.task.Task;

import status.NoteStatus;

public final class TaskSyncFailure extends gb.i_2 implements fb.l_2 {
    public final Task $task;
    public final TaskDomain this$0;

    public TaskSyncFailure(TaskDomain taskDomain, Task task) {
        super(1);
        this.this$0 = taskDomain;
        this.$task = task;
    }

    @Override
    public Object k(Object obj) {
        ji.a_2.f((Throwable) obj, "it");
        // Reports failure for the original task's id. The error is not logged here.
        this.this$0.taskEvents.noteStatus.onNext(new NoteStatus(this.$task.getId(), false));
        return ta.o_2.a;
    }
}
