package app.taskdetails;

import android.view.View;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pl.brarevo.trucker.R;

/**
 * Puts the start label back on the button. AnimateResetAction passes it to the button's
 * revertAnimation as a callback.
 */
public final class ResetButtonAction extends Lambda implements Function0 {
    public final TaskDetailsFragment fragment;

    public ResetButtonAction(TaskDetailsFragment taskDetailsFragment) {
        super(0);
        this.fragment = taskDetailsFragment;
    }

    @Override
    public final Object invoke() {
        View view = this.fragment.getView();
        ((CircularProgressButton) (view == null ? null : view.findViewById(R.id.button))).setText(this.fragment.getString(R.string.task_details_button_start));
        return Unit.INSTANCE;
    }
}
