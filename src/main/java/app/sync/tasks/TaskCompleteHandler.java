package app.sync.tasks;

import pl.brarevo.trucker.model.task.Task;

public final class TaskCompleteHandler extends gb.i_2 implements fb.l_2 {
    public final TaskDomain this$0;

    public TaskCompleteHandler(TaskDomain taskDomain) {
        super(1);
        this.this$0 = taskDomain;
    }

    @Override
    public Object k(Object obj) {
        Task task = (Task) obj;
        ji.a_2.f(task, "response");
        // The completed task is removed from storage, not saved. loading is set to true before
        // taskChanged fires.
        this.this$0.taskRepository.remove(this.this$0.taskDataMapper.map(task));
        this.this$0.publishTasks();
        this.this$0.taskEvents.loading.onNext(Boolean.TRUE);
        this.this$0.taskEvents.taskChanged.onNext(task);
        return ta.o_2.a;
    }
}
