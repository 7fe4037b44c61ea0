package app.taskdetails;

import android.view.View;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;
import pl.brarevo.trucker.R;

public final class EndButtonLoadingAction extends gb.i_2 implements fb.a_2 {
    public final TaskDetailsFragment fragment;

    public EndButtonLoadingAction(TaskDetailsFragment taskDetailsFragment) {
        super(0);
        this.fragment = taskDetailsFragment;
    }

    @Override
    public Object e() {
        View view = this.fragment.getView();
        ((CircularProgressButton) (view == null ? null : view.findViewById(R.id.button))).revertAnimation(new EndButtonTextAction(this.fragment));
        return ta.o_2.a;
    }
}
