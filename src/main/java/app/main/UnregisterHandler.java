/*
 * Subscriber for the driver-event stream set up in MainViewModel.setupViews(). A true value posts
 * ShowProgress on actions, and false posts nothing; a value that is not a Boolean fails the cast.
 */
package app.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UnregisterHandler extends Lambda implements Function1 {
    public final MainViewModel viewModel;

    @Override
    public Object invoke(Object isUnregistering) {
        if ((Boolean) isUnregistering) {
            viewModel.actions.post(ViewEvent.ShowProgress.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    public UnregisterHandler(MainViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
