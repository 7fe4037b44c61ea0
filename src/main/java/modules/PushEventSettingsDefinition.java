/*
 * Koin factory for PushEventSettings, which AppModuleConfig registers as a single. It is the one
 * handler that needs three scope lookups: PushEvents, ClassRef and PushSettings.
 */
package modules;

import push.ClassRef;
import push.PushSettings;
import push.PushEvents;
import app.notify.PushEventSettings;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PushEventSettingsDefinition extends Lambda implements Function2 {
    public static final PushEventSettingsDefinition instance = new PushEventSettingsDefinition();

    public PushEventSettingsDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolving PushSettings may build it on the spot, which in turn needs a Context from the
        // scope. The three arguments follow the constructor's order.
        return new PushEventSettings((PushEvents) single.get(Reflection.getOrCreateKotlinClass(PushEvents.class), null, null), (ClassRef) single.get(Reflection.getOrCreateKotlinClass(ClassRef.class), null, null), (PushSettings) single.get(Reflection.getOrCreateKotlinClass(PushSettings.class), null, null));
    }
}
