/*
 * Definition lambda that wraps the ApolloClient resolved by type from the scope in a new
 * GraphqlService. It has the same shape as the GraphqlDataService definition but produces a
 * different service type.
 */
package app.di2;

import com.apollographql.apollo.ApolloClient;
import graphql.GraphqlService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class GraphqlServiceDefinition extends Lambda implements Function2 {
    public static final GraphqlServiceDefinition INSTANCE = new GraphqlServiceDefinition();

    public GraphqlServiceDefinition() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The receiver and parameter checks above run first, so null input throws before the
        // ApolloClient lookup.
        return new GraphqlService((ApolloClient) single.get(Reflection.getOrCreateKotlinClass(ApolloClient.class), null, null));
    }
}
