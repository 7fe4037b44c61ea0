package modules;

import fb.p_2;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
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
        Scope receiver$0 = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        ji.a_2.f(receiver$0, "$this$single");
        ji.a_2.f(it, "it");
        return new PushService();
    }
}
