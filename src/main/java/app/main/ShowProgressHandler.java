/*
 * Subscriber for the task loading stream started in MainViewModel.start(). A true value posts
 * HideProgress on the view model's actions, and false posts nothing.
 */
package app.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowProgressHandler extends Lambda implements Function1 {
    public final MainViewModel viewModel;

    @Override
    public Object invoke(Object isFetching) {
        // A value that is not a Boolean throws ClassCastException, and a null value throws
        // NullPointerException when unboxed.
        if ((Boolean) isFetching) {
            viewModel.actions.post(ViewEvent.HideProgress.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    public ShowProgressHandler(MainViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
