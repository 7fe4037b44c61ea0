package app.task.presentation;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import pl.brarevo.trucker.R;
import ta.o_2;

/**
 * Moves the cardView MotionLayout to its end state. This throws NullPointerException when the
 * fragment has no view.
 */
public final class ExpandCardView extends gb.i_2 implements fb.a_2 {
    public final FinalizeFragment fragment;

    public ExpandCardView(FinalizeFragment fragmentVar) {
        super(0);
        this.fragment = fragmentVar;
    }

    @Override
    public Object e() {
        View view = this.fragment.getView();
        ((MotionLayout) (view == null ? null : view.findViewById(R.id.cardView))).transitionToState(R.id.end);
        return o_2.a;
    }
}
