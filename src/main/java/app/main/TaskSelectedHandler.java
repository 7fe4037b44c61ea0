package app.main;

import pl.brarevo.trucker.model.task.Task;

/**
 * Turns an opened task into a TaskMessage. The value must be a Task.
 */
public final class TaskSelectedHandler extends gb.i_2 implements fb.l_2 {
    public final MainViewModel viewModel;

    @Override
    public Object k(Object value) {
        Task task = (Task) value;
        // The note is passed but TaskMessage drops it, so observers get only the name.
        viewModel.actions.post(new ViewEvent.TaskMessage(task.getName(), task.getNote()));
        return ta.o_2.a;
    }

    public TaskSelectedHandler(MainViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
