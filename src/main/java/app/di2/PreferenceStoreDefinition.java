/*
 * Koin definition that creates FcmPreferences around the Context resolved from the receiving
 * scope. The preferences object therefore depends only on whichever Context binding that scope
 * supplies.
 */
package app.di2;

import android.content.Context;
import app.fcm.FcmPreferences;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceStoreDefinition extends Lambda implements Function2 {
    public static final PreferenceStoreDefinition INSTANCE = new PreferenceStoreDefinition();

    public PreferenceStoreDefinition() {
        // Arity 2 matches the (Scope, DefinitionParameters) pair that invoke receives and casts.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The Context is looked up without a qualifier, so the scope's default Context binding is
        // used, and Koin throws if there is none.
        return new FcmPreferences((Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
