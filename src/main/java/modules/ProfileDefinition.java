/*
 * Koin factory for PushEventSummary, which AppModuleConfig registers under that class. It resolves
 * PushEvents and then ClassRef from the scope, by type with no qualifier. Both need loaded
 * definitions before the first resolution; PushEvents is the shared single registered alongside
 * it.
 */
package modules;

import push.ClassRef;
import push.PushEvents;
import app.notify.PushEventSummary;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ProfileDefinition extends Lambda implements Function2 {
    public static final ProfileDefinition instance = new ProfileDefinition();

    public ProfileDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PushEventSummary((PushEvents) single.get(Reflection.getOrCreateKotlinClass(PushEvents.class), null, null), (ClassRef) single.get(Reflection.getOrCreateKotlinClass(ClassRef.class), null, null));
    }
}
