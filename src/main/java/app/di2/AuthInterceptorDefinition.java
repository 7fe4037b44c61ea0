/*
 * Koin definition lambda that builds an AuthInterceptor from four collaborators looked up by type
 * alone in the receiving scope: AuthRepository, TokenApi, TokenHolder and UserSessionManager. The
 * parameters argument is only null-checked.
 */
package app.di2;

import app.auth.AuthRepository;
import app.auth2.AuthInterceptor;
import app.auth2.TokenHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.session2.UserSessionManager;
import tokenapi.TokenApi;

public final class AuthInterceptorDefinition extends Lambda implements Function2 {
    public static final AuthInterceptorDefinition INSTANCE = new AuthInterceptorDefinition();

    public AuthInterceptorDefinition() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object receiver, Object parameters) {
        Scope factory = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        // Both checks throw before any lookup when the receiver or parameters are null; the
        // message names are the Kotlin receiver and lambda parameter names.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments are evaluated left to right, so the lookups run in constructor order and the
        // first type without a definition stops construction.
        return new AuthInterceptor((AuthRepository) factory.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null), (TokenApi) factory.get(Reflection.getOrCreateKotlinClass(TokenApi.class), null, null), (TokenHolder) factory.get(Reflection.getOrCreateKotlinClass(TokenHolder.class), null, null), (UserSessionManager) factory.get(Reflection.getOrCreateKotlinClass(UserSessionManager.class), null, null));
    }
}
