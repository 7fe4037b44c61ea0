package modules;

import push.ClassRef;
import push.PushSettings;
import push.PushEvents;
import app.notify.PushEventSettings;
import fb.p_2;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import gb.s_2;

/**
 * Factory for PushEventSettings. Unlike the other notifiers, it needs a third dependency:
 * PushSettings, which in turn needs a Context.
 */
public final class PushEventSettingsDefinition extends gb.i_2 implements p_2 {
    public static final PushEventSettingsDefinition instance = new PushEventSettingsDefinition();

    public PushEventSettingsDefinition() {
        super(2);
    }

    @Override
    public Object i(Object obj, Object obj2) {
        Scope receiver$0 = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        ji.a_2.f(receiver$0, "$this$single");
        ji.a_2.f(it, "it");
        return new PushEventSettings((PushEvents) receiver$0.get(s_2.a(PushEvents.class), null, null), (ClassRef) receiver$0.get(s_2.a(ClassRef.class), null, null), (PushSettings) receiver$0.get(s_2.a(PushSettings.class), null, null));
    }
}
