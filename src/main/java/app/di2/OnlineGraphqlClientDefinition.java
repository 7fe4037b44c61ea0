/*
 * Definition lambda that turns the onlineOkHttp client and the baseUrl string into an ApolloClient
 * aimed at the graphql path under that base. Both lookups happen before any URL work, and both
 * values are null-checked before the builder is created.
 */
package app.di2;

import com.apollographql.apollo.ApolloClient;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import org.koin.core.qualifier.QualifierKt;

/**
 * Builds the ApolloClient from the onlineOkHttp client and the baseUrl String.
 */
public final class OnlineGraphqlClientDefinition extends Lambda implements Function2 {
    public static final OnlineGraphqlClientDefinition INSTANCE = new OnlineGraphqlClientDefinition();

    public OnlineGraphqlClientDefinition() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        Intrinsics.checkParameterIsNotNull("onlineOkHttp", "name");
        StringQualifier onlineOkHttpQualifier = new StringQualifier("onlineOkHttp");
        OkHttpClient okHttpClient = (OkHttpClient) single.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), onlineOkHttpQualifier, null);
        StringQualifier baseUrlQualifier = QualifierKt.named("baseUrl");
        String baseUrl = (String) single.get(Reflection.getOrCreateKotlinClass(String.class), baseUrlQualifier, null);
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttp");
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        ApolloClient.Builder builder = ApolloClient.builder();
        // The path is appended as plain text, so a baseUrl ending in /api gives a server URL
        // ending in /api/facade/graphql.
        String graphqlUrl = Intrinsics.stringPlus(baseUrl, "/facade/graphql");
        Intrinsics.checkNotNullParameter(graphqlUrl, "$this$toHttpUrl");
        // HttpUrl.get throws IllegalArgumentException when the joined string is not a well-formed
        // http or https URL, so a malformed baseUrl fails here.
        HttpUrl url = HttpUrl.get(graphqlUrl);
        builder.serverUrl(url);
        // Apollo sends its requests through this OkHttpClient, so any interceptors configured on
        // onlineOkHttp also apply to graphql calls.
        builder.okHttpClient(okHttpClient);
        return builder.build();
    }
}
