/*
 * A Koin definition lambda that checks its Scope receiver and parameters for null and then returns
 * a new ZaltetiaAlertDomainMapper; neither argument is read beyond that check.
 */
package app.di2;

import app.mapping.ZaltetiaAlertDomainMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the ZaltetiaAlertDomainMapper that turns stored e-toll alerts into the alerts shown.
 * Nothing is taken from the scope.
 */
public final class ZaltetiaAlertsDefinition extends Lambda implements Function2 {
    /**
     * One shared instance with no state.
     */
    public static final ZaltetiaAlertsDefinition instance = new ZaltetiaAlertsDefinition();

    public ZaltetiaAlertsDefinition() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object receiver, Object parameters) {
        // Each name here is the one reported when a null argument makes the check throw.
        Intrinsics.checkNotNullParameter((Scope) receiver, "$this$single");
        Intrinsics.checkNotNullParameter((DefinitionParameters) parameters, "it");
        // A fresh mapper on every invoke.
        return new ZaltetiaAlertDomainMapper();
    }
}
