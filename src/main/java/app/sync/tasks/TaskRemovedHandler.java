/*
 * Handles a cancelled-task push. When the task with that id is stored, it is removed, emitted on
 * cancelledTask and the list is republished; an id not in the store changes nothing and emits
 * nothing.
 */
package app.sync.tasks;

import pl.brarevo.trucker.data.model.TaskData;

import events.EtollPushEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TaskRemovedHandler extends Lambda implements Function1 {
    public final TaskDomain domain;

    public TaskRemovedHandler(TaskDomain taskDomain) {
        super(1);
        this.domain = taskDomain;
    }

    @Override
    public Object invoke(Object obj) {
        // The cast accepts only EtollPushEvent.CancelledTask.
        TaskData storedTask = this.domain.taskRepository.findById(((EtollPushEvent.CancelledTask) obj).getId());
        if (storedTask != null) {
            this.domain.taskRepository.remove(storedTask);
            // The removed task goes out on cancelledTask, mapped from the stored record.
            this.domain.taskEvents.cancelledTask.onNext(this.domain.taskDataMapper.toTask(storedTask));
            // Republished only when something was actually removed.
            this.domain.publishTasks();
        }
        return Unit.INSTANCE;
    }
}
