/*
 * Holds the LOGGED_IN mapper, which maps a User to whether its user id is non-null; the private
 * constructor keeps the class from being instantiated.
 */
package app.callbacks;

import io.reactivex.functions.Function;

import pl.brarevo.trucker.model.auth.User;

/** Stream functions shared by the auth code. */
public final class Functions {
    /** A user counts as logged in once it has a user id. */
    public static final Function<User, Boolean> LOGGED_IN = user -> user.getUserId() != null;

    private Functions() {
    }
}
