package app.main;

import pl.brarevo.trucker.model.task.Task;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Turns a cancelled task into a TaskMessage. The value must be a Task.
 */
public final class TaskSelectedHandler extends Lambda implements Function1 {
    public final MainViewModel viewModel;

    @Override
    public Object invoke(Object value) {
        Task task = (Task) value;
        // The note is passed but TaskMessage drops it, so observers get only the name.
        viewModel.actions.post(new ViewEvent.TaskMessage(task.getName(), task.getNote()));
        return Unit.INSTANCE;
    }

    public TaskSelectedHandler(MainViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
