/*
 * Subscriber for the added-task stream made in MainViewModel.start(). Its subscription lives in
 * disposables, so tasks added after stop() and before the next start() are not posted. A value
 * that is not a Task fails the cast.
 */
package app.main;

import pl.brarevo.trucker.model.task.Task;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Sends the task note of each added task as an ErrorMessage.
 */
public final class TaskNoteHandler extends Lambda implements Function1 {
    public final MainViewModel viewModel;

    @Override
    public Object invoke(Object value) {
        Task task = (Task) value;
        viewModel.actions.post(new ViewEvent.ErrorMessage(task.getNote()));
        return Unit.INSTANCE;
    }

    public TaskNoteHandler(MainViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
