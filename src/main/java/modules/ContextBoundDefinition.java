package modules;

import android.content.Context;
import push.PushSettings;
import fb.p_2;
import gb.s_2;

/**
 * Factory for PushSettings; it resolves a Context by class, so a Context must be available in the
 * graph it runs in.
 */
public final class ContextBoundDefinition extends gb.i_2 implements p_2 {
    public static final ContextBoundDefinition instance = new ContextBoundDefinition();

    public ContextBoundDefinition() {
        super(2);
    }

    @Override
    public Object i(Object obj, Object obj2) {
        jf.a_2 receiver$0 = (jf.a_2) obj;
        hf.a_2 it = (hf.a_2) obj2;
        ji.a_2.f(receiver$0, "$this$single");
        ji.a_2.f(it, "it");
        return new PushSettings((Context) receiver$0.a(s_2.a(Context.class), null, null));
    }
}
