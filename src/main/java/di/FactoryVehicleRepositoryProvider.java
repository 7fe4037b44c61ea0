package di;

import app.sync.store.VehicleRepository;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Provider for VehicleRepository, labelled factory. Every call of i returns a new repository built
 * without the arguments.
 */
public final class FactoryVehicleRepositoryProvider extends gb.i_2 implements fb.p_2 {
    public static final FactoryVehicleRepositoryProvider INSTANCE = new FactoryVehicleRepositoryProvider();
    
    public FactoryVehicleRepositoryProvider() {
        super(2);
    }
    
    @Override
    public Object i(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters varargValues = (DefinitionParameters) args;
        ji.a_2.f(scope, "$this$factory");
        ji.a_2.f(varargValues, "it");
        return new VehicleRepository();
    }
 }
