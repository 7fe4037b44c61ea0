package app.sync.tasks;

import pl.brarevo.trucker.data.model.TaskData;

import events.EtollPushEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TaskRemovedHandler extends Lambda implements Function1 {
    public final TaskDomain this$0;

    public TaskRemovedHandler(TaskDomain taskDomain) {
        super(1);
        this.this$0 = taskDomain;
    }

    @Override
    public Object invoke(Object obj) {
        TaskData findById = this.this$0.taskRepository.findById(((EtollPushEvent.CancelledTask) obj).getId());
        // An unknown task id is ignored: nothing is removed, emitted or republished.
        if (findById != null) {
            this.this$0.taskRepository.remove(findById);
            // The removed task goes out on openedTask, mapped from the stored record.
            this.this$0.taskEvents.openedTask.onNext(this.this$0.taskDataMapper.toTask(findById));
            this.this$0.publishTasks();
        }
        return Unit.INSTANCE;
    }
}
