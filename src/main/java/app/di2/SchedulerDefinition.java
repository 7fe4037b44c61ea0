/*
 * Koin definition function whose invoke creates a UserHolder with no dependencies.
 */
package app.di2;

import app.session2.UserHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

/**
 * Arity 2 is declared in the constructor, matching the two arguments invoke receives.
 */
public final class SchedulerDefinition extends Lambda implements Function2 {
    public static final SchedulerDefinition INSTANCE = new SchedulerDefinition();

    public SchedulerDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Returns a new UserHolder on every call, using nothing from the scope; the receiver and
        // parameters are only null-checked.
        return new UserHolder();
    }
}
