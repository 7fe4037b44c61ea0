/*
 * Forwards each CarouselItem emitted by the task stream to TasksViewModel.handleTask and returns
 * Unit, serving as the item callback of the subscription made in setupViews.
 */
package app.tasks;

import items.CarouselItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class TaskHandler extends Lambda implements Function1 {
    public final TasksViewModel owner;

    @Override
    public Object invoke(Object task) {
        // Any argument that is not a CarouselItem throws ClassCastException here.
        CarouselItem displayableTask = (CarouselItem) task;
        TasksViewModel viewModel = owner;
        Intrinsics.checkNotNullExpressionValue(displayableTask, "displayableTask");
        viewModel.handleTask(displayableTask);
        return Unit.INSTANCE;
    }

    public TaskHandler(TasksViewModel owner) {
        super(1);
        this.owner = owner;
    }
}
