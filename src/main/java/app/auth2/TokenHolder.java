/*
 * Holds one mutable token string for the network code to read on any thread.
 */
package app.auth2;

/**
 * The API access token of the signed-in user, shared by the token interceptor and authenticator.
 * UserSessionManager sets it when the user is loaded or saved.
 */
public final class TokenHolder {
    /**
     * volatile, so a token written on one thread is seen by the next request on another; null
     * means there is none yet.
     */
    public volatile String token;
}
