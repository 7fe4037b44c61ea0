/*
 * Definition lambda that assembles a Retrofit instance from two scope values: the OkHttpClient
 * qualified exchangeOkHttp and the String qualified baseUrl. It then adds RxJava2 call adaptation
 * and Gson conversion. The client lookup runs first, so if both values are missing, the client's
 * failure is the one reported.
 */
package app.di2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import okhttp3.OkHttpClient;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import org.koin.core.qualifier.QualifierKt;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import com.google.gson.Gson;

public final class ExchangeRetrofitBuilderDefinition extends Lambda implements Function2 {
    public static final ExchangeRetrofitBuilderDefinition INSTANCE = new ExchangeRetrofitBuilderDefinition();

    public ExchangeRetrofitBuilderDefinition() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        Intrinsics.checkParameterIsNotNull("exchangeOkHttp", "name");
        StringQualifier exchangeOkHttpQualifier = new StringQualifier("exchangeOkHttp");
        OkHttpClient okHttpClient = (OkHttpClient) single.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), exchangeOkHttpQualifier, null);
        // The base URL is a plain String definition picked out only by name, so it must be
        // registered under exactly "baseUrl" for this lookup to match.
        StringQualifier baseUrlQualifier = QualifierKt.named("baseUrl");
        String baseUrl = (String) single.get(Reflection.getOrCreateKotlinClass(String.class), baseUrlQualifier, null);
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttp");
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit rejects a base URL whose path does not end in a slash: a path of /v1 throws
        // IllegalArgumentException, while /v1/ is accepted.
        builder.baseUrl(baseUrl);
        // Setting callFactory makes this Retrofit send its calls through exchangeOkHttp.
        builder.callFactory(okHttpClient);
        RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
        builder.addCallAdapterFactory(callAdapterFactory);
        // Gson is used with default settings; Retrofit tries converters and call adapters in the
        // order they were added.
        builder.addConverterFactory(GsonConverterFactory.create(new Gson()));
        return builder.build();
    }
}
