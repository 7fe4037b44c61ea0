/*
 * Handles a note status result by looking up the task it refers to and mapping that task to a
 * carousel item. It then dispatches either a changed state or the idle state to the view model's
 * store. TaskDetailsViewModel subscribes it to taskEvents.noteStatus.
 */
package app.taskdetails;

import app.eta.TasksMapper;
import items.CarouselItem;
import pl.brarevo.trucker.model.task.Task;
import status.NoteStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HandleTaskStatusAction extends Lambda implements Function1 {
    public final TaskDetailsViewModel viewModel;

    public HandleTaskStatusAction(TaskDetailsViewModel taskDetailsViewModel) {
        super(1);
        this.viewModel = taskDetailsViewModel;
    }

    @Override
    public Object invoke(Object status) {
        NoteStatus taskStatus = (NoteStatus) status;
        Intrinsics.checkNotNullParameter(taskStatus, "status");
        TaskDetailsViewModel taskDetailsViewModel = this.viewModel;
        TasksMapper tasksMapper = taskDetailsViewModel.tasksMapper;
        // The task must still be known to taskEvents, because checkNotNull throws if findTaskById
        // returns null.
        Task task = taskDetailsViewModel.taskEvents.findTaskById(taskStatus.id);
        Intrinsics.checkNotNull(task);
        CarouselItem carouselItem = tasksMapper.map(task);
        // The item is mapped even when the status failed, though only the success branch uses it.
        if (taskStatus.success) {
            this.viewModel.state.dispatch(new TaskState.ChangedState(carouselItem));
        } else {
            this.viewModel.state.dispatch(TaskState.IdleState.instance);
        }
        return Unit.INSTANCE;
    }
}
