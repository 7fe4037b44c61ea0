/*
 * A no-argument callback that sets the fragment's progress button text to the task-details end
 * label. EndButtonLoadingAction passes it to revertAnimation, so the label is applied after the
 * button leaves its loading state.
 */
package app.taskdetails;

import android.view.View;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;
import pl.brarevo.trucker.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EndButtonTextAction extends Lambda implements Function0 {
    public final TaskDetailsFragment fragment;

    public EndButtonTextAction(TaskDetailsFragment taskDetailsFragment) {
        super(0);
        this.fragment = taskDetailsFragment;
    }

    @Override
    public Object invoke() {
        View view = this.fragment.getView();
        ((CircularProgressButton) (view == null ? null : view.findViewById(R.id.button))).setText(this.fragment.getString(R.string.task_details_button_end));
        return Unit.INSTANCE;
    }
}
