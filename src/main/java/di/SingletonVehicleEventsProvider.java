package di;

import app.vehicle.VehicleEvents;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Provider for VehicleEvents. Every call of invoke builds a new instance, and nothing from the
 * arguments reaches it.
 */
public final class SingletonVehicleEventsProvider extends Lambda implements Function2 {
    public static final SingletonVehicleEventsProvider INSTANCE = new SingletonVehicleEventsProvider();
    
    public SingletonVehicleEventsProvider() {
        super(2);
    }
    
    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new VehicleEvents();
    }
 }
