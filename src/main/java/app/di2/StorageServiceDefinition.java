/*
 * Koin definition that wraps the scope's default EventChannel in a new EventsHolder on each call.
 */
package app.di2;

import app.events.EventChannel;
import app.events.EventsHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class StorageServiceDefinition extends Lambda implements Function2 {
    public static final StorageServiceDefinition INSTANCE = new StorageServiceDefinition();

    public StorageServiceDefinition() {
        // Arity 2 matches the (Scope, DefinitionParameters) pair that invoke receives and casts.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The EventChannel is resolved without a qualifier, and Koin throws if the scope has no
        // definition for it. The resolved value is passed straight to the constructor with no
        // check of its own.
        return new EventsHolder((EventChannel) single.get(Reflection.getOrCreateKotlinClass(EventChannel.class), null, null));
    }
}
