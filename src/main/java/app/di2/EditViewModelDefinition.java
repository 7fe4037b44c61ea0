/*
 * Koin definition function that returns a new UserRepository on every call. It resolves nothing
 * from the scope and only null-checks the receiver and the parameters holder.
 */
package app.di2;

import app.sync.store.UserRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class EditViewModelDefinition extends Lambda implements Function2 {
    public static final EditViewModelDefinition INSTANCE = new EditViewModelDefinition();

    public EditViewModelDefinition() {
        // Arity 2 matches the (Scope, DefinitionParameters) pair that invoke receives and casts.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope factory = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        // Both checks throw before the repository is created if either argument is null.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new UserRepository();
    }
}
