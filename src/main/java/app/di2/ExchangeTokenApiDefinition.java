/*
 * Definition lambda that returns a Retrofit-generated TokenApi implementation backed by the
 * Retrofit qualified exchangeRetrofit.
 */
package app.di2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;
import tokenapi.TokenApi;

public final class ExchangeTokenApiDefinition extends Lambda implements Function2 {
    public static final ExchangeTokenApiDefinition INSTANCE = new ExchangeTokenApiDefinition();

    public ExchangeTokenApiDefinition() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object receiver, Object parameters) {
        Scope factory = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        Intrinsics.checkParameterIsNotNull("exchangeRetrofit", "name");
        StringQualifier exchangeRetrofitQualifier = new StringQualifier("exchangeRetrofit");
        // Only a Retrofit registered under exactly this qualifier matches; an unqualified Retrofit
        // definition is not used.
        Retrofit retrofit = (Retrofit) factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), exchangeRetrofitQualifier, null);
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Retrofit checks that TokenApi is an interface, throwing IllegalArgumentException
        // otherwise, and returns a dynamic proxy whose calls go through that Retrofit's client,
        // adapters and converters.
        Object api = retrofit.create(TokenApi.class);
        // The platform-typed result is checked so that a null proxy fails here, with the quoted
        // expression as its message.
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(TokenApi::class.java)");
        // Each invocation resolves the Retrofit and creates a new proxy object.
        return (TokenApi) api;
    }
}
