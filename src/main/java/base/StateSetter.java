package base;

import c1.l_2;
import gb.h_2;
import state.ViewState;

/**
 * Forwards each value to the bound live data's h. A value that is not a ViewState fails the cast.
 */
public final class StateSetter extends h_2 implements fb.l_2 {
    public StateSetter(l_2 stateLiveData) {
        super(1, stateLiveData, l_2.class, "setValue", "setValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object k(Object obj) {
        ViewState state = (ViewState) obj;
        // o is the bound live data receiver
        ((l_2) o).h(state);
        return ta.o_2.a;
    }
}
