package app.task.presentation;

import ta.o_2;

/**
 * Runs the toaster's success animation in the fragment's context and returns o_2.a.
 */
public final class AnimateSuccessCallback extends gb.i_2 implements fb.a_2 {
    public final FinalizeFragment fragment;

    public AnimateSuccessCallback(FinalizeFragment fragmentVar) {
        super(0);
        this.fragment = fragmentVar;
    }

    @Override
    public Object e() {
        FinalizeFragment.getToaster(this.fragment).animateSuccess(this.fragment.d0());
        return o_2.a;
    }
}
