/*
 * A no-argument callback that finds the fragment's progress button and reverts its loading
 * animation. It hands over an EndButtonTextAction to run once the revert finishes, so the button's
 * label is reset.
 */
package app.taskdetails;

import android.view.View;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;
import pl.brarevo.trucker.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EndButtonLoadingAction extends Lambda implements Function0 {
    public final TaskDetailsFragment fragment;

    public EndButtonLoadingAction(TaskDetailsFragment taskDetailsFragment) {
        super(0);
        this.fragment = taskDetailsFragment;
    }

    @Override
    public Object invoke() {
        View view = this.fragment.getView();
        ((CircularProgressButton) (view == null ? null : view.findViewById(R.id.button))).revertAnimation(new EndButtonTextAction(this.fragment));
        return Unit.INSTANCE;
    }
}
