/*
 * Keeps the ApolloClient passed to its constructor in a final public field; nothing else is here.
 */
package graphqldata;

import com.apollographql.apollo.ApolloClient;

/** Holds the app's GraphQL client for data queries; the app sends no operation through it yet. */
public final class GraphqlDataService {
    public final ApolloClient apolloClient;

    public GraphqlDataService(ApolloClient apolloClient) {
        this.apolloClient = apolloClient;
    }
}
