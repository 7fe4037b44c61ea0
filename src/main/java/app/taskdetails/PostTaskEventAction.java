package app.taskdetails;

import items.CarouselItem;
import mvi.Store;
public final class PostTaskEventAction extends gb.i_2 implements fb.l_2 {
    public final TaskDetailsViewModel viewModel;

    public PostTaskEventAction(TaskDetailsViewModel taskDetailsViewModel) {
        super(1);
        this.viewModel = taskDetailsViewModel;
    }

    @Override
    public Object k(Object item) {
        // Each mapped task from the update stream becomes an UpdatedState; a non-CarouselItem
        // argument fails the cast.
        CarouselItem carouselItem = (CarouselItem) item;
        Store stateHolder = this.viewModel.state;
        ji.a_2.e(carouselItem, "task");
        stateHolder.post(new TaskState.UpdatedState(carouselItem));
        return ta.o_2.a;
    }
}
