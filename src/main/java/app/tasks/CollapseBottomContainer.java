/*
 * Zero-argument function that, when invoked, runs the bottomContainer MotionLayout in the owner
 * fragment's view to its end state and returns Unit.
 */
package app.tasks;

import androidx.constraintlayout.motion.widget.MotionLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class CollapseBottomContainer extends Lambda implements Function0 {
    public final RestsFragment owner;

    @Override
    public Object invoke() {
        ((MotionLayout) owner.requireView().findViewById(pl.brarevo.trucker.R.id.bottomContainer)).transitionToEnd();
        return Unit.INSTANCE;
    }

    public CollapseBottomContainer(RestsFragment owner) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.owner = owner;
    }
}
