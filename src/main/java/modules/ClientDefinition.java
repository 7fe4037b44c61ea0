/*
 * Koin factory for PushEvents. After the null checks on scope and parameters, invoke returns a new
 * PushEvents built with no arguments. AppModuleConfig registers it as a single, so Koin calls it
 * on first resolution and reuses the result.
 */
package modules;

import push.PushEvents;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClientDefinition extends Lambda implements Function2 {
    public static final ClientDefinition instance = new ClientDefinition();

    public ClientDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PushEvents();
    }
}
