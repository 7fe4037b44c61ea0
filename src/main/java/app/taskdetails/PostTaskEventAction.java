/*
 * Receives each mapped carousel item from the task-updates stream and dispatches it to the view
 * model's store as an updated state.
 */
package app.taskdetails;

import items.CarouselItem;
import mvi.Store;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class PostTaskEventAction extends Lambda implements Function1 {
    public final TaskDetailsViewModel viewModel;

    public PostTaskEventAction(TaskDetailsViewModel taskDetailsViewModel) {
        super(1);
        this.viewModel = taskDetailsViewModel;
    }

    @Override
    public Object invoke(Object item) {
        CarouselItem carouselItem = (CarouselItem) item;
        Store stateHolder = this.viewModel.state;
        // The null check runs after the store is read but before dispatch, so a null item throws
        // without reaching the store.
        Intrinsics.checkNotNullExpressionValue(carouselItem, "task");
        stateHolder.dispatch(new TaskState.UpdatedState(carouselItem));
        return Unit.INSTANCE;
    }
}
