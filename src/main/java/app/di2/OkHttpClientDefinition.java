/*
 * Koin definition that assembles an OkHttpClient from three qualified bindings: a logging
 * interceptor, a token interceptor and an authenticator. All three are resolved from the receiving
 * scope first and then installed on a fresh builder. As a result, every call yields a new client
 * wired with the same dependencies.
 */
package app.di2;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import okhttp3.logging.HttpLoggingInterceptor;
import kotlin.jvm.internal.Intrinsics;

public final class OkHttpClientDefinition extends Lambda implements Function2 {
    public static final OkHttpClientDefinition INSTANCE = new OkHttpClientDefinition();

    public OkHttpClientDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope factory = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each qualifier string has to equal the one its definition was registered under;
        // otherwise Koin throws during resolution and no client is built.
        StringQualifier onlineLoggingQualifier = new StringQualifier("onlineLogging");
        HttpLoggingInterceptor httpLoggingInterceptor = (HttpLoggingInterceptor) factory.get(Reflection.getOrCreateKotlinClass(HttpLoggingInterceptor.class), onlineLoggingQualifier, null);
        StringQualifier tokenInterceptorQualifier = new StringQualifier("tokenInterceptor");
        Interceptor interceptor = (Interceptor) factory.get(Reflection.getOrCreateKotlinClass(Interceptor.class), tokenInterceptorQualifier, null);
        StringQualifier tokenAuthenticatorQualifier = new StringQualifier("tokenAuthenticator");
        Authenticator authenticator = (Authenticator) factory.get(Reflection.getOrCreateKotlinClass(Authenticator.class), tokenAuthenticatorQualifier, null);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The logging interceptor is added before the token interceptor. Keep that order when
        // adding more.
        builder.addInterceptor(httpLoggingInterceptor);
        // The authenticator is not an interceptor. OkHttp calls it only when a response asks for
        // authentication, such as HTTP 401, so its place among these calls does not change when it
        // runs.
        builder.authenticator(authenticator);
        // OkHttp runs application interceptors in the order they were added. This one therefore
        // runs after the logger, which records each request before the token interceptor changes
        // it.
        builder.addInterceptor(interceptor);
        return new OkHttpClient(builder);
    }
}
