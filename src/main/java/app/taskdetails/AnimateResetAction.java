/*
 * Reverts the loading animation of the fragment's R.id.button and passes ResetButtonAction as the
 * callback; DetailsStateObserver schedules this 1600 ms after a Cancelled effect.
 */
package app.taskdetails;

import android.view.View;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pl.brarevo.trucker.R;

public final class AnimateResetAction extends Lambda implements Function0 {
    public final TaskDetailsFragment fragment;

    public AnimateResetAction(TaskDetailsFragment taskDetailsFragment) {
        super(0);
        this.fragment = taskDetailsFragment;
    }

    @Override
    public final Object invoke() {
        // Without an inflated view the lookup yields null and the revertAnimation call throws
        // NullPointerException.
        View view = this.fragment.getView();
        ((CircularProgressButton) (view == null ? null : view.findViewById(R.id.button))).revertAnimation(new ResetButtonAction(this.fragment));
        return Unit.INSTANCE;
    }
}
