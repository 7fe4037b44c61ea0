/*
 * Koin definition that builds a UserSessionManager from the Repository qualified "userRepository"
 * plus the default UserHolder and TokenHolder bindings.
 */
package app.di2;

import app.auth2.TokenHolder;
import app.session2.UserHolder;
import app.session2.UserSessionManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.StringQualifier;
import repository.Repository;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class UserServiceDefinition extends Lambda implements Function2 {
    public static final UserServiceDefinition INSTANCE = new UserServiceDefinition();

    public UserServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        StringQualifier userRepoQualifier = new StringQualifier("userRepository");
        // The qualifier picks this Repository out of several with the same type. Another qualifier
        // would still compile here but would supply a different repository.
        Repository userRepository = (Repository) single.get(Reflection.getOrCreateKotlinClass(Repository.class), userRepoQualifier, null);
        // UserHolder and TokenHolder are looked up by class alone, so the scope's default binding
        // for each is used.
        UserHolder userHolder = (UserHolder) single.get(Reflection.getOrCreateKotlinClass(UserHolder.class), null, null);
        TokenHolder tokenHolder = (TokenHolder) single.get(Reflection.getOrCreateKotlinClass(TokenHolder.class), null, null);
        // Dependencies resolve in the order written, and Koin throws on the first missing
        // definition, so no manager is built from a partial set.
        return new UserSessionManager(userRepository, userHolder, tokenHolder);
    }
}
