package app.tasks;

import androidx.constraintlayout.motion.widget.MotionLayout;

import ta.o_2;

public final class CollapseBottomContainer extends gb.i_2 implements fb.a_2 {
    public final RestsFragment owner;

    @Override
    public Object e() {
        ((MotionLayout) owner.requireView().findViewById(pl.brarevo.trucker.R.id.bottomContainer)).transitionToEnd();
        return o_2.a;
    }

    public CollapseBottomContainer(RestsFragment owner) {
        super(0);
        this.owner = owner;
    }
}
