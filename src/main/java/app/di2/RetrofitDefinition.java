/*
 * Koin definition that builds a Retrofit instance from an OkHttpClient qualified "onlineOkHttp"
 * and a String qualified "baseUrl". It then adds an RxJava2 call adapter and a Gson converter.
 * Every call resolves both dependencies again and builds a new Retrofit.
 */
package app.di2;

import okhttp3.OkHttpClient;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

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
        StringQualifier onlineOkHttpQualifier = new StringQualifier("onlineOkHttp");
        // Koin throws if no OkHttpClient is registered under this qualifier.
        OkHttpClient client = (OkHttpClient) single.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), onlineOkHttpQualifier, null);
        // The base URL comes from a String binding, so only the qualifier keeps it apart from any
        // other String in the scope.
        String baseUrl = (String) single.get(Reflection.getOrCreateKotlinClass(String.class), new StringQualifier("baseUrl"), null);
        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit rejects a base URL whose path does not end in a slash, so a URL like that makes
        // this line throw before build is reached.
        builder.baseUrl(baseUrl);
        builder.client(client);
        // The RxJava2 adapter lets API interface methods return RxJava types such as Single or
        // Observable instead of Call.
        RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
        builder.addCallAdapterFactory(callAdapterFactory);
        // A Gson with default settings, so request and response bodies use Gson's default field
        // naming and null handling.
        Gson serializer = new Gson();
        GsonConverterFactory converterFactory = GsonConverterFactory.create(serializer);
        builder.addConverterFactory(converterFactory);
        return builder.build();
    }
}
