package app.tasks;

import fb.l_2;
import ta.o_2;
import items.CarouselItem;
public final class TaskHandler extends gb.i_2 implements l_2 {
    public final TasksViewModel owner;

    @Override
    public Object k(Object obj) {
        CarouselItem displayableTask = (CarouselItem) obj;
        TasksViewModel viewModel = owner;
        ji.a_2.e(displayableTask, "displayableTask");
        viewModel.handleTask(displayableTask);
        return o_2.a;
    }

    public TaskHandler(TasksViewModel owner) {
        super(1);
        this.owner = owner;
    }
}
