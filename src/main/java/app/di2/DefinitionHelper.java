/*
 * Shared helper that several definition lambdas use to fold their two null checks and their first
 * scope lookup into one call.
 */
package app.di2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class DefinitionHelper {
    // Runs the definition lambda's null checks, then resolves the given type from the scope.
    public static Object resolve(Scope scope, String scopeName, DefinitionParameters parameters, String parametersName, Class type, Qualifier qualifier, Function0 parametersDefinition) {
        Intrinsics.checkNotNullParameter(scope, scopeName);
        Intrinsics.checkNotNullParameter(parameters, parametersName);
        // The qualifier and parametersDefinition pass through unchanged; every caller here passes
        // null for both, so each gets an unqualified lookup with no parameters.
        return scope.get(Reflection.getOrCreateKotlinClass(type), qualifier, parametersDefinition);
    }
}
