package o;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.Koin;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;

/** Koin's scope registry under its short name: h() is the root scope, a(...) its get. */
public final class e_2 {
    private final Koin koin;

    public e_2(Koin koin) {
        this.koin = koin;
    }

    public e_2 h() {
        return this;
    }

    public Object a(KClass<?> clazz, Qualifier qualifier, Function0<DefinitionParameters> parameters) {
        return koin.get(clazz, qualifier, parameters);
    }
}
