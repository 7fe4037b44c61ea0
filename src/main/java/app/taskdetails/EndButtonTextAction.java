package app.taskdetails;

import android.view.View;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;
import pl.brarevo.trucker.R;

/**
 * Must run while the fragment has a view; with none, the lookup yields null and setText is called
 * on null.
 */
public final class EndButtonTextAction extends gb.i_2 implements fb.a_2 {
    public final TaskDetailsFragment fragment;

    public EndButtonTextAction(TaskDetailsFragment taskDetailsFragment) {
        super(0);
        this.fragment = taskDetailsFragment;
    }

    @Override
    public Object e() {
        View view = this.fragment.getView();
        ((CircularProgressButton) (view == null ? null : view.findViewById(R.id.button))).setText(this.fragment.C(R.string.task_details_button_end));
        return ta.o_2.a;
    }
}
