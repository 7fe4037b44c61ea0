/*
 * Koin factory for PushEventAlert, which AppModuleConfig registers as a single. It resolves
 * PushEvents and ClassRef from the scope by type.
 */
package modules;

import push.ClassRef;
import push.PushEvents;
import app.notify.PushEventAlert;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PushEventAlertDefinition extends Lambda implements Function2 {
    public static final PushEventAlertDefinition instance = new PushEventAlertDefinition();

    public PushEventAlertDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments go in constructor order, PushEvents then ClassRef. A missing ClassRef
        // definition surfaces here as a resolution failure, before any PushEventAlert exists.
        return new PushEventAlert((PushEvents) single.get(Reflection.getOrCreateKotlinClass(PushEvents.class), null, null), (ClassRef) single.get(Reflection.getOrCreateKotlinClass(ClassRef.class), null, null));
    }
}
