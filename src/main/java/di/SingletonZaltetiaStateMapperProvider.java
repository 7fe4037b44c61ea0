/*
 * Koin definition body for a single-style declaration that validates its scope and parameters and
 * returns a new ZaltetiaStateMapper with no scope lookups.
 */
package di;

import sollato.ZaltetiaStateMapper;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Provider for ZaltetiaStateMapper. Every call of invoke builds a new instance, and nothing from the
 * arguments reaches it.
 */
public final class SingletonZaltetiaStateMapperProvider extends Lambda implements Function2 {
    /**
     * Stateless, so this one instance can be shared.
     */
    public static final SingletonZaltetiaStateMapperProvider INSTANCE = new SingletonZaltetiaStateMapperProvider();
    
    public SingletonZaltetiaStateMapperProvider() {
        // Declares arity 2 to the Kotlin Lambda base, as Function2 requires.
        super(2);
    }
    
    @Override
    public Object invoke(Object receiver, Object parameters) {
        // Wrong argument types fail at these casts; nulls pass and are caught by the checks below.
        Scope scope = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ZaltetiaStateMapper();
    }
 }
