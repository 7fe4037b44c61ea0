package modules;

import push.PushEvents;
import fb.p_2;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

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
        Scope receiver$0 = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        ji.a_2.f(receiver$0, "$this$single");
        ji.a_2.f(it, "it");
        return new PushEvents();
    }
}
