/*
 * Koin definition whose invoke resolves the scope's Retrofit and returns a proxy implementing
 * ZaltetiaStateApi. Calls made through that proxy use that Retrofit's base URL, HTTP client, call
 * adapter and converter.
 */
package app.di2;

import app.sollato.ZaltetiaStateApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes ZaltetiaStateApi as the object created by the Retrofit binding qualified "onlineRetrofit".
 */
public final class ZaltetiaApiDefinition extends Lambda implements Function2 {
    /**
     * The lambda holds no fields, so this single shared object can serve every resolution.
     */
    public static final ZaltetiaApiDefinition INSTANCE = new ZaltetiaApiDefinition();

    public ZaltetiaApiDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The qualifier string must equal the one the Retrofit definition was registered under, or
        // Koin throws during resolution.
        StringQualifier onlineRetrofitQualifier = new StringQualifier("onlineRetrofit");
        Retrofit retrofit = (Retrofit) single.get(Reflection.getOrCreateKotlinClass(Retrofit.class), onlineRetrofitQualifier, null);
        // Retrofit.create builds a proxy implementing ZaltetiaStateApi and throws if the class
        // passed is not an interface.
        Object api = retrofit.create(ZaltetiaStateApi.class);
        // This throws with the given message only if create yields null; otherwise the proxy is
        // returned unchanged.
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(com.example.app.api.retrofit.zaltetia.ZaltetiaApi::class.java)");
        return (ZaltetiaStateApi) api;
    }
}
