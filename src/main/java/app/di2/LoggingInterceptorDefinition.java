/*
 * Definition lambda that creates a new HttpLoggingInterceptor set to the BASIC level on each
 * invocation, taking nothing from the scope.
 */
package app.di2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import okhttp3.logging.HttpLoggingInterceptor;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class LoggingInterceptorDefinition extends Lambda implements Function2 {
    public static final LoggingInterceptorDefinition INSTANCE = new LoggingInterceptorDefinition();

    public LoggingInterceptorDefinition() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object receiver, Object parameters) {
        Scope factory = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The no-argument constructor uses the interceptor's default logger.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BASIC logs request and response lines only, so no header or body (credentials, tokens)
        // reaches the log.
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BASIC;
        // This is Kotlin's null check on a property setter argument; with a constant level, it
        // cannot fail.
        Intrinsics.checkNotNullParameter(level, "<set-?>");
        httpLoggingInterceptor.level(level);
        // The level is set before the interceptor is returned, so any client that adds it logs at
        // BASIC from its first call.
        return httpLoggingInterceptor;
    }
}
