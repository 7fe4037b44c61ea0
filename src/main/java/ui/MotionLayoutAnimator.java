/*
 * A no-argument callback that finds the card view inside the fragment's current view and animates
 * that MotionLayout to its end state.
 */
package ui;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pl.brarevo.trucker.R;

public final class MotionLayoutAnimator extends Lambda implements Function0 {
    public final ViewFragment fragment;

    public MotionLayoutAnimator(ViewFragment viewFragment) {
        super(0);
        this.fragment = viewFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        View view = this.fragment.getView();
        View cardView = view == null ? null : view.findViewById(R.id.cardView);
        ((MotionLayout) cardView).transitionToState(R.id.end);
        return Unit.INSTANCE;
    }
}
