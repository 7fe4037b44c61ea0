/*
 * Definition lambda that builds a fresh OkHttpClient whose only added interceptor is the
 * HttpLoggingInterceptor qualified as exchangeLogging. Each invocation resolves that interceptor
 * again and starts from a new builder, so every returned client gets its own configuration.
 */
package app.di2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class ExchangeLoggingClientDefinition extends Lambda implements Function2 {
    public static final ExchangeLoggingClientDefinition INSTANCE = new ExchangeLoggingClientDefinition();

    public ExchangeLoggingClientDefinition() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object receiver, Object parameters) {
        Scope factory = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        Intrinsics.checkParameterIsNotNull("exchangeLogging", "name");
        StringQualifier exchangeLoggingQualifier = new StringQualifier("exchangeLogging");
        HttpLoggingInterceptor httpLoggingInterceptor = (HttpLoggingInterceptor) factory.get(Reflection.getOrCreateKotlinClass(HttpLoggingInterceptor.class), exchangeLoggingQualifier, null);
        // The interceptor is checked right after the lookup, so a definition yielding null fails
        // here under that parameter name rather than inside the builder.
        Intrinsics.checkNotNullParameter(httpLoggingInterceptor, "httpLoggingInterceptor");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // addInterceptor registers an application interceptor, which sees each call once, before
        // redirects and retries.
        builder.addInterceptor(httpLoggingInterceptor);
        return new OkHttpClient(builder);
    }
}
