/*
 * Provides the function DomainModule registers as the WrapperDataMapper Single; Koin calls it on
 * first request with the root scope and lookup parameters and caches what it returns.
 */
package app.di2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.mapping.WrapperDataMapper;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SingletonProvider extends Lambda implements Function2 {

    public static final SingletonProvider instance = new SingletonProvider();

    public SingletonProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope single = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        // Neither argument is read beyond the null check, so any parameters passed at lookup are
        // ignored.
        Intrinsics.checkNotNullParameter(it, "it");
        return new WrapperDataMapper();
    }
}
