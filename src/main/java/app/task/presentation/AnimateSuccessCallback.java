package app.task.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


/**
 * Runs the toaster's success animation in the fragment's context and returns Unit.INSTANCE.
 */
public final class AnimateSuccessCallback extends Lambda implements Function0 {
    public final FinalizeFragment fragment;

    public AnimateSuccessCallback(FinalizeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        FinalizeFragment.getToaster(this.fragment).showConnectionError(this.fragment.requireContext());
        return Unit.INSTANCE;
    }
}
