/*
 * Koin definition body that validates its scope and parameters, looks up the FcmPreferences
 * dependency in the scope, and passes it to a new PreferenceValueStore.
 */
package di;

import app.fcm.FcmPreferences;

import app.sync.store.PreferenceValueStore;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Provider for PreferenceValueStore. Each call resolves FcmPreferences from the scope and wraps it
 * in a new store; its parameters play no part.
 */
public final class FactoryPreferenceValueStoreProvider extends Lambda implements Function2 {
    /**
     * Stateless, so one shared instance can be handed to the container.
     */
    public static final FactoryPreferenceValueStoreProvider INSTANCE = new FactoryPreferenceValueStoreProvider();
    
    public FactoryPreferenceValueStoreProvider() {
        // Arity 2 matches the receiver and parameter arguments of Function2.
        super(2);
    }
    
    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolves FcmPreferences by class with no qualifier and no parameters; if the scope
        // cannot supply it, the failure propagates and no store is built.
        return new PreferenceValueStore((FcmPreferences) scope.get(Reflection.getOrCreateKotlinClass(FcmPreferences.class), null, null));
    }
 }
