/*
 * A Koin definition lambda that checks its Scope receiver and parameters for null and returns a
 * new ZaltetiaAlertMapper on each invoke, using neither argument further.
 */
package app.di2;

import sollato.ZaltetiaAlertMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the ZaltetiaAlertMapper that turns e-toll alert pushes into ZaltetiaData. Nothing is
 * taken from the scope.
 */
public final class ZaltetiaDataMapperDefinition extends Lambda implements Function2 {
    /**
     * One shared instance with no state.
     */
    public static final ZaltetiaDataMapperDefinition instance = new ZaltetiaDataMapperDefinition();

    public ZaltetiaDataMapperDefinition() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object receiver, Object parameters) {
        // A null receiver or parameters throws here, before any mapper is made.
        Intrinsics.checkNotNullParameter((Scope) receiver, "$this$single");
        Intrinsics.checkNotNullParameter((DefinitionParameters) parameters, "it");
        return new ZaltetiaAlertMapper();
    }
}
