/*
 * Definition lambda that wraps the unqualified ApolloClient from the scope in a new
 * GraphqlDataService; the parameters object is only null-checked.
 */
package app.di2;

import com.apollographql.apollo.ApolloClient;
import graphqldata.GraphqlDataService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class GraphqlDataServiceDefinition extends Lambda implements Function2 {
    public static final GraphqlDataServiceDefinition INSTANCE = new GraphqlDataServiceDefinition();

    public GraphqlDataServiceDefinition() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only an ApolloClient registered without a qualifier matches this lookup; if there is
        // none, the scope throws and no service is built.
        return new GraphqlDataService((ApolloClient) single.get(Reflection.getOrCreateKotlinClass(ApolloClient.class), null, null));
    }
}
