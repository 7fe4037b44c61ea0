package app.main;

/**
 * Shows progress while unregistering.
 */
public final class UnregisterHandler extends gb.i_2 implements fb.l_2 {
    public final MainViewModel viewModel;

    @Override
    public Object k(Object isUnregistering) {
        // False values send nothing, so progress is never hidden from here.
        if ((Boolean) isUnregistering) {
            viewModel.actions.post(ViewEvent.ShowProgress.INSTANCE);
        }
        return ta.o_2.a;
    }

    public UnregisterHandler(MainViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
