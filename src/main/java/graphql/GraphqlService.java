/*
 * Wraps one injected ApolloClient in a final field and adds no behaviour of its own.
 */
package graphql;

import com.apollographql.apollo.ApolloClient;

/** Holds the app's GraphQL client for the facade endpoint; the app sends no operation through it yet. */
public final class GraphqlService {
    public final ApolloClient apolloClient;

    public GraphqlService(ApolloClient apolloClient) {
        this.apolloClient = apolloClient;
    }
}
