package app.sync.tasks;

import pl.brarevo.trucker.model.task.Task;

/**
 * Success callback for a TaskFetch push. Saving comes before publishTasks so the published list is
 * built after this task is stored.
 */
public final class TaskSavedHandler extends gb.i_2 implements fb.l_2 {
    public final TaskDomain this$0;

    public TaskSavedHandler(TaskDomain taskDomain) {
        super(1);
        this.this$0 = taskDomain;
    }

    @Override
    public Object k(Object obj) {
        Task task = (Task) obj;
        ji.a_2.f(task, "response");
        this.this$0.taskRepository.save(this.this$0.taskDataMapper.map(task));
        this.this$0.taskEvents.taskDeleted.onNext(task);
        this.this$0.publishTasks();
        return ta.o_2.a;
    }
}
