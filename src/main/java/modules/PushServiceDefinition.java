package modules;

import fb.p_2;
import pl.brarevo.push.PushService;

/**
 * Factory for PushService, which takes no dependencies; AppModuleConfig registers it under the
 * PushService key.
 */
public final class PushServiceDefinition extends gb.i_2 implements p_2 {
    public static final PushServiceDefinition instance = new PushServiceDefinition();

    public PushServiceDefinition() {
        super(2);
    }

    @Override
    public Object i(Object obj, Object obj2) {
        jf.a_2 receiver$0 = (jf.a_2) obj;
        hf.a_2 it = (hf.a_2) obj2;
        ji.a_2.f(receiver$0, "$this$single");
        ji.a_2.f(it, "it");
        return new PushService();
    }
}
