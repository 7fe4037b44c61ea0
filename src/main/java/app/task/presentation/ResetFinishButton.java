/*
 * A no-argument callback that calls revertAnimation on the fragment's finish button, passing
 * RevertCallback.INSTANCE. It throws NullPointerException when the fragment has no view or the
 * view has no finish button.
 */
package app.task.presentation;

import android.view.View;

import animations.RevertCallback;
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import pl.brarevo.trucker.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetFinishButton extends Lambda implements Function0 {
    public final FinalizeFragment fragment;

    public ResetFinishButton(FinalizeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        View view = this.fragment.getView();
        ((CircularProgressButton) (view == null ? null : view.findViewById(R.id.finish))).revertAnimation(RevertCallback.INSTANCE);
        return Unit.INSTANCE;
    }
}
