/*
 * Koin factory for PushService. After checking that Koin supplied a scope and parameters, it
 * returns a new PushService built with no arguments and reads nothing from the scope. It is
 * registered as a single, so one instance is made on first request and reused.
 */
package modules;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import pl.brarevo.push.PushService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PushServiceDefinition extends Lambda implements Function2 {
    public static final PushServiceDefinition instance = new PushServiceDefinition();

    public PushServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PushService();
    }
}
