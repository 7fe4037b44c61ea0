/*
 * Koin definition body for a single-style declaration: it checks its scope and parameters and
 * returns a new ZaltetiaVehicleEvents, with no lookups in the scope.
 */
package di;

import app.zaltetia.ZaltetiaVehicleEvents;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Provider for ZaltetiaVehicleEvents. Every call of invoke builds a new instance, and nothing from the
 * arguments reaches it.
 */
public final class SingletonZaltetiaVehicleEventsProvider extends Lambda implements Function2 {
    /**
     * Stateless, so one shared instance serves every use.
     */
    public static final SingletonZaltetiaVehicleEventsProvider INSTANCE = new SingletonZaltetiaVehicleEventsProvider();
    
    public SingletonZaltetiaVehicleEventsProvider() {
        // Declares arity 2 to the Kotlin Lambda base, matching Function2.
        super(2);
    }
    
    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        // Null arguments are rejected here, before construction, with an exception naming the
        // argument.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ZaltetiaVehicleEvents();
    }
 }
