/*
 * Koin definition lambda that builds a new AuthInterceptor2 around the TokenHolder resolved from
 * the calling scope, with no qualifier and no parameters.
 */
package app.di2;

import app.auth2.AuthInterceptor2;
import app.auth2.TokenHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AuthInterceptor2Definition extends Lambda implements Function2 {
    public static final AuthInterceptor2Definition INSTANCE = new AuthInterceptor2Definition();

    public AuthInterceptor2Definition() {
        // Arity 2 matches invoke's two arguments: the scope receiver and the definition
        // parameters.
        super(2);
    }

    @Override // Function2
    public Object invoke(Object receiver, Object parameters) {
        Scope factory = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // If the scope has no TokenHolder definition, the lookup throws and no interceptor is
        // built.
        return new AuthInterceptor2((TokenHolder) factory.get(Reflection.getOrCreateKotlinClass(TokenHolder.class), null, null));
    }
}
