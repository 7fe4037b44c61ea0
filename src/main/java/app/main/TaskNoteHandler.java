package app.main;

import pl.brarevo.trucker.model.task.Task;

/**
 * Sends the task note of each current task as an ErrorMessage.
 */
public final class TaskNoteHandler extends gb.i_2 implements fb.l_2 {
    public final MainViewModel viewModel;

    @Override
    public Object k(Object value) {
        Task task = (Task) value;
        // A null or empty note is still sent as is.
        viewModel.actions.post(new ViewEvent.ErrorMessage(task.getNote()));
        return ta.o_2.a;
    }

    public TaskNoteHandler(MainViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
