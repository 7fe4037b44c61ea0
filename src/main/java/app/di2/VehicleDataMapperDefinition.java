/*
 * Definition lambda that creates a VehicleDataMapper with no dependencies; the scope and
 * parameters are only null-checked.
 */
package app.di2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.mapping.VehicleDataMapper;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class VehicleDataMapperDefinition extends Lambda implements Function2 {
    public static final VehicleDataMapperDefinition INSTANCE = new VehicleDataMapperDefinition();

    public VehicleDataMapperDefinition() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // VehicleServiceFactoryDefinition looks up VehicleDataMapper by type alone, which this
        // lambda can satisfy when it is registered without a qualifier.
        return new VehicleDataMapper();
    }
}
