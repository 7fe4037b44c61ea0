package app.session2;

/** Holds the signed-in user's session; the session manager checks that it is there. */
public final class UserHolder {
}
