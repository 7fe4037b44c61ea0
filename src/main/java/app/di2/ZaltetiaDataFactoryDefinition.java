/*
 * Supplies the ZaltetiaDataFactory that ZaltetiaVehicleServiceDefinition resolves by type with no
 * qualifier.
 */
package app.di2;

import etollvehicle.ZaltetiaDataFactory;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds an ZaltetiaDataFactory without taking anything from the scope. The scope and parameters are
 * only null-checked.
 */
public final class ZaltetiaDataFactoryDefinition extends Lambda implements Function2 {
    public static final ZaltetiaDataFactoryDefinition INSTANCE = new ZaltetiaDataFactoryDefinition();

    public ZaltetiaDataFactoryDefinition() {
        // The arity is two, for the scope and parameters that Koin passes to invoke.
        super(2);
    }

    @Override // Function2
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each invocation constructs a new ZaltetiaDataFactory, and the lambda keeps no reference
        // to it.
        return new ZaltetiaDataFactory();
    }
}
