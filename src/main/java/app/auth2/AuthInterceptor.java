/*
 * Runs as OkHttp's authenticator when a response refuses the request. It waits for the current
 * user and trades the user's Firebase token through TokenApi for a new access token. It then
 * stores the user with that token and builds the retry with AuthInterceptor2.authorize from the
 * token TokenHolder then holds. Both waits block the network thread making the call.
 */
package app.auth2;

import app.auth.AuthRepository;
import app.session2.UserSessionManager;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import pl.brarevo.trucker.model.auth.User;
import pl.brarevo.trucker.model.token.TokenRequest;
import tokenapi.TokenApi;

/**
 * Answers a refused request: exchanges the signed-in user's Firebase ID token for a new access
 * token, saves it with the user (which also sets the TokenHolder) and sends the request again
 * with it. A request already sent again is refused for good.
 */
public final class AuthInterceptor implements Authenticator {
    public final AuthRepository authRepository;
    public final TokenApi tokenApi;
    public final TokenHolder tokenHolder;
    public final UserSessionManager userSessionManager;

    public AuthInterceptor(AuthRepository authRepository, TokenApi tokenApi, TokenHolder tokenHolder, UserSessionManager userSessionManager) {
        this.authRepository = authRepository;
        this.tokenApi = tokenApi;
        this.tokenHolder = tokenHolder;
        this.userSessionManager = userSessionManager;
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        // priorResponse is set when this response answers a request that was already retried.
        // Returning null makes OkHttp stop and hand that refusal to the caller, so a refused token
        // does not loop.
        if (response.priorResponse() != null) {
            return null;
        }
        try {
            // A missing user surfaces as a RuntimeException on the next line and becomes the
            // IOException below.
            User user = authRepository.observeUser().blockingGet();
            String accessToken = tokenApi.exchange(new TokenRequest(user.getFirebaseToken())).blockingGet().getData().getAccessToken();
            // The phone, user id and Firebase token are kept; only the access token is new.
            userSessionManager.saveUser(new User(user.getPhone(), user.getUserId(), user.getFirebaseToken(), accessToken));
        } catch (RuntimeException e) {
            // authenticate may only throw IOException. So any failure of the user lookup, the
            // exchange or the save fails the call with this message and the cause.
            throw new IOException("Access token not renewed", e);
        }
        // The token is read from tokenHolder after saveUser has set it.
        return AuthInterceptor2.authorize(response.request(), tokenHolder.token);
    }
}
