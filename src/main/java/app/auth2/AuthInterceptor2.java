/*
 * An OkHttp interceptor that adds a Bearer Authorization header carrying TokenHolder's token to
 * every request; authorize is shared with AuthInterceptor for the retried request.
 */
package app.auth2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Puts the held access token on each request. Without a token the request goes out bare, and the
 * server's refusal brings in the authenticator.
 */
public final class AuthInterceptor2 implements Interceptor {
    public final TokenHolder tokenHolder;

    public AuthInterceptor2(TokenHolder tokenHolder) {
        this.tokenHolder = tokenHolder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Read once into a local, so the null check and the header see the same token even if
        // another thread replaces it meanwhile.
        String token = tokenHolder.token;
        return chain.proceed(token == null ? chain.request() : authorize(chain.request(), token));
    }

    static Request authorize(Request request, String token) {
        // header replaces any Authorization value already present, so a retried request carries
        // only the new token.
        return request.newBuilder().header("Authorization", "Bearer " + token).build();
    }
}
