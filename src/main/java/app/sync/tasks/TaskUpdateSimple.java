package app.sync.tasks;

import pl.brarevo.trucker.model.task.Task;

public final class TaskUpdateSimple extends gb.i_2 implements fb.l_2 {
    public final TaskDomain this$0;

    public TaskUpdateSimple(TaskDomain taskDomain) {
        super(1);
        this.this$0 = taskDomain;
    }

    @Override
    public Object k(Object obj) {
        Task task = (Task) obj;
        ji.a_2.f(task, "response");
        // Stores the response only. Lists change only on a later publish.
        this.this$0.taskRepository.save(this.this$0.taskDataMapper.map(task));
        return ta.o_2.a;
    }
}
