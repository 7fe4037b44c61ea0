package base;

import androidx.lifecycle.MutableLiveData;
import mvi.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
/**
 * Forwards each value to the bound live data's setValue. A value that is not a State fails the cast.
 */
public final class StateSetter extends FunctionReferenceImpl implements Function1 {
    public StateSetter(MutableLiveData stateLiveData) {
        super(1, stateLiveData, MutableLiveData.class, "setValue", "setValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object value) {
        State state = (State) value;
        ((MutableLiveData) receiver).setValue(state);
        return Unit.INSTANCE;
    }
}
