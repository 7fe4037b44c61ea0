package base;

import androidx.lifecycle.MutableLiveData;
import gb.h_2;
import mvi.State;
/**
 * Forwards each value to the bound live data's setValue. A value that is not a State fails the cast.
 */
public final class StateSetter extends h_2 implements fb.l_2 {
    public StateSetter(MutableLiveData stateLiveData) {
        super(1, stateLiveData, MutableLiveData.class, "setValue", "setValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object k(Object obj) {
        State state = (State) obj;
        // o is the bound live data receiver
        ((MutableLiveData) o).setValue(state);
        return ta.o_2.a;
    }
}
