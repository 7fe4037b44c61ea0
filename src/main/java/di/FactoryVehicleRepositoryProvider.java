/*
 * Koin definition body: after rejecting a null scope or parameter list, invoke returns a newly
 * constructed VehicleRepository and reads nothing from either argument.
 */
package di;

import app.sync.store.VehicleRepository;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Provider for VehicleRepository, labelled factory. Every call of invoke returns a new repository built
 * without the arguments.
 */
public final class FactoryVehicleRepositoryProvider extends Lambda implements Function2 {
    /**
     * Holds no fields, so a single shared instance suffices.
     */
    public static final FactoryVehicleRepositoryProvider INSTANCE = new FactoryVehicleRepositoryProvider();
    
    public FactoryVehicleRepositoryProvider() {
        // Passes arity 2 to the Kotlin Lambda base, matching Function2.
        super(2);
    }
    
    @Override
    public Object invoke(Object receiver, Object parameters) {
        // A wrong argument type fails here with ClassCastException; a null passes the cast and is
        // caught by the checks below.
        Scope scope = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new VehicleRepository();
    }
 }
