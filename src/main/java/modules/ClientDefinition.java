package modules;

import push.PushEvents;
import fb.p_2;

/**
 * Factory for PushEvents, which has no dependencies; every notifier definition resolves it by
 * class.
 */
public final class ClientDefinition extends gb.i_2 implements p_2 {
    public static final ClientDefinition instance = new ClientDefinition();

    public ClientDefinition() {
        super(2);
    }

    @Override
    public Object i(Object obj, Object obj2) {
        jf.a_2 receiver$0 = (jf.a_2) obj;
        hf.a_2 it = (hf.a_2) obj2;
        ji.a_2.f(receiver$0, "$this$single");
        ji.a_2.f(it, "it");
        return new PushEvents();
    }
}
