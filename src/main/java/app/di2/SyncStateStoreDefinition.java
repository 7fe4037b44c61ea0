/*
 * Koin definition function that returns a new DriverEvents on every call. Nothing is resolved from
 * the scope; the receiver and parameters are only checked for null.
 */
package app.di2;

import driver.DriverEvents;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class SyncStateStoreDefinition extends Lambda implements Function2 {
    public static final SyncStateStoreDefinition INSTANCE = new SyncStateStoreDefinition();

    public SyncStateStoreDefinition() {
        // Arity 2 matches invoke's two arguments, the scope receiver and the parameters holder.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        // Either check throws before DriverEvents is created if Koin passes null.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new DriverEvents();
    }
}
