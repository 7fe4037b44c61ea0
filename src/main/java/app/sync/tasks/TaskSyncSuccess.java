package app.sync.tasks;

import pl.brarevo.trucker.model.task.Task;

import status.NoteStatus;

public final class TaskSyncSuccess extends gb.i_2 implements fb.l_2 {
    public final Task $task;
    public final TaskDomain this$0;

    public TaskSyncSuccess(TaskDomain taskDomain, Task task) {
        super(1);
        this.this$0 = taskDomain;
        this.$task = task;
    }

    @Override
    public Object k(Object obj) {
        Task task = (Task) obj;
        ji.a_2.f(task, "response");
        // Stores the task and republishes before reporting success, which is keyed by the original
        // task's id.
        this.this$0.taskRepository.save(this.this$0.taskDataMapper.map(task));
        this.this$0.publishTasks();
        this.this$0.taskEvents.noteStatus.onNext(new NoteStatus(this.$task.getId(), true));
        return ta.o_2.a;
    }
}
