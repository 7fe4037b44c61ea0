/*
 * A no-argument callback that moves the fragment's cardView MotionLayout to its end state. With no
 * view or no cardView the cast value is null and the call throws NullPointerException.
 */
package app.task.presentation;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import pl.brarevo.trucker.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExpandCardView extends Lambda implements Function0 {
    public final FinalizeFragment fragment;

    public ExpandCardView(FinalizeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        View view = this.fragment.getView();
        ((MotionLayout) (view == null ? null : view.findViewById(R.id.cardView))).transitionToState(R.id.end);
        return Unit.INSTANCE;
    }
}
