/*
 * Supplies the interceptor behind the Factory definition ExchangeModule keys as exchangeLogging;
 * each call makes a new HttpLoggingInterceptor and sets its level before returning it.
 */
package app.di2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import okhttp3.logging.HttpLoggingInterceptor;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class HttpLoggingFactory extends Lambda implements Function2 {

    /**
     * Shared stateless instance referenced from ExchangeModule.
     */
    public static final HttpLoggingFactory instance = new HttpLoggingFactory();

    public HttpLoggingFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope factory = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        // The scope and parameters are checked for null but never read, so the result is the same
        // for every caller.
        Intrinsics.checkNotNullParameter(it, "it");
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BASIC logs request and response lines only, so no header or body (tokens, personal data)
        // reaches the log.
        interceptor.level(HttpLoggingInterceptor.Level.BASIC);
        return interceptor;
    }
}
