package modules;

import push.ClassRef;
import push.PushEvents;
import app.notify.PushEventWarning;
import fb.p_2;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import gb.s_2;

/**
 * Factory for PushEventWarning; it resolves PushEvents and ClassRef by class, so both must be
 * registered before it is first requested.
 */
public final class PushEventWarningDefinition extends gb.i_2 implements p_2 {
    public static final PushEventWarningDefinition instance = new PushEventWarningDefinition();

    public PushEventWarningDefinition() {
        super(2);
    }

    @Override
    public Object i(Object obj, Object obj2) {
        Scope receiver$0 = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        ji.a_2.f(receiver$0, "$this$single");
        ji.a_2.f(it, "it");
        return new PushEventWarning((PushEvents) receiver$0.get(s_2.a(PushEvents.class), null, null), (ClassRef) receiver$0.get(s_2.a(ClassRef.class), null, null));
    }
}
