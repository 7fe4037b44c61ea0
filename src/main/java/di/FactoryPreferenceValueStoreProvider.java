package di;

import app.fcm.FcmPreferences;

import app.sync.store.PreferenceValueStore;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Provider for PreferenceValueStore. Each call resolves FcmPreferences from the scope and wraps it
 * in a new store; args play no part.
 */
public final class FactoryPreferenceValueStoreProvider extends gb.i_2 implements fb.p_2 {
    public static final FactoryPreferenceValueStoreProvider INSTANCE = new FactoryPreferenceValueStoreProvider();
    
    public FactoryPreferenceValueStoreProvider() {
        super(2);
    }
    
    @Override
    public Object i(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters varargValues = (DefinitionParameters) args;
        ji.a_2.f(scope, "$this$factory");
        ji.a_2.f(varargValues, "it");
        return new PreferenceValueStore((FcmPreferences) scope.get(gb.s_2.a(FcmPreferences.class), null, null));
    }
 }
