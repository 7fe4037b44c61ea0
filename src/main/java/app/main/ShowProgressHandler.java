package app.main;

/**
 * Reacts to the task loading flag.
 */
public final class ShowProgressHandler extends gb.i_2 implements fb.l_2 {
    public final MainViewModel viewModel;

    @Override
    public Object k(Object isFetching) {
        // Only true values send an event. False values are ignored.
        if ((Boolean) isFetching) {
            viewModel.actions.post(ViewEvent.HideProgress.INSTANCE);
        }
        return ta.o_2.a;
    }

    public ShowProgressHandler(MainViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
