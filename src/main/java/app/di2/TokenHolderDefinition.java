/*
 * Definition lambda that creates a TokenHolder with its no-argument constructor, reading nothing
 * from the scope.
 */
package app.di2;

import app.auth2.TokenHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class TokenHolderDefinition extends Lambda implements Function2 {
    public static final TokenHolderDefinition INSTANCE = new TokenHolderDefinition();

    public TokenHolderDefinition() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both AuthInterceptor definitions ask the scope for an unqualified TokenHolder, which
        // this lambda can supply when it is registered without a qualifier.
        return new TokenHolder();
    }
}
