package app.di2;

import be.OkHttpClient;
import e2.Tag;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.StringQualifier;
import ji.Intrinsics;
import org.koin.core.scope.Scope;
import http.Retrofit;

/**
 * Builds the Retrofit instance on top of the client bound under "onlineOkHttp".
 */
public final class RetrofitDefinition extends Lambda implements Function2 {
    public static final RetrofitDefinition INSTANCE = new RetrofitDefinition();

    public RetrofitDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // instance is created and discarded
        new Tag(8);
        StringQualifier onlineOkHttpQualifier = new StringQualifier("onlineOkHttp");
        OkHttpClient client = (OkHttpClient) single.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), onlineOkHttpQualifier, null);
        // The base URL is read from the scope as a plain String under the "baseUrl" qualifier.
        // Changing the endpoint means changing that binding, not this definition.
        String baseUrl = (String) single.get(Reflection.getOrCreateKotlinClass(String.class), new StringQualifier("baseUrl"), null);
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        builder.b = client;
        pj.g_2 callAdapterFactory = new pj.g_2(null, false);
        builder.e.add(callAdapterFactory);
        y8.h_2 serializer = new y8.h_2();
        qj.a_2 converterFactory = new qj.a_2(serializer);
        builder.d.add(converterFactory);
        return builder.b();
    }
}
