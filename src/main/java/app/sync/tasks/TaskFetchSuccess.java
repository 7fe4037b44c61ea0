package app.sync.tasks;

import pl.brarevo.trucker.model.task.Task;

public final class TaskFetchSuccess extends gb.i_2 implements fb.l_2 {
    public final TaskDomain this$0;

    public TaskFetchSuccess(TaskDomain taskDomain) {
        super(1);
        this.this$0 = taskDomain;
    }

    @Override
    public Object k(Object obj) {
        Task task = (Task) obj;
        ji.a_2.f(task, "response");
        // Order is save, load attachments, emit on currentTask, then publishTasks.
        this.this$0.taskRepository.save(this.this$0.taskDataMapper.map(task));
        TaskDomain.loadTaskAttachments(this.this$0, x5.s4_2.p(task));
        this.this$0.taskEvents.currentTask.onNext(task);
        this.this$0.publishTasks();
        return ta.o_2.a;
    }
}
