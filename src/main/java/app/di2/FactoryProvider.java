/*
 * Holds the provider function RepositoryModule registers under the zaltetiaRepository qualifier;
 * Koin calls it with the resolving scope and any lookup parameters.
 */
package app.di2;

import app.sync.store.ZaltetiaRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Definition behind the zaltetiaRepository factory. It ignores its parameters and returns a new
 * ZaltetiaRepository on every call.
 */
public final class FactoryProvider extends Lambda implements Function2 {

    public static final FactoryProvider instance = new FactoryProvider();

    public FactoryProvider() {
        // Arity 2 matches Koin's scope-and-parameters call.
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope factory = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        // Both arguments are only null-checked, so parameters passed at lookup change nothing
        // about the repository built.
        Intrinsics.checkNotNullParameter(it, "it");
        return new ZaltetiaRepository();
    }
}
