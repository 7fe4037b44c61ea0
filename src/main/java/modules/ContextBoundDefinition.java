package modules;

import android.content.Context;
import push.PushSettings;
import fb.p_2;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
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
        Scope receiver$0 = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        ji.a_2.f(receiver$0, "$this$single");
        ji.a_2.f(it, "it");
        return new PushSettings((Context) receiver$0.get(s_2.a(Context.class), null, null));
    }
}
