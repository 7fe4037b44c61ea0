/*
 * Read-only view of sign-in: the current user, a logged-in flag, and the phone sign-in component.
 */
package app.auth;

import org.jetbrains.annotations.NotNull;

import pl.brarevo.trucker.model.auth.User;

import io.reactivex.Single;

public interface AuthRepository {

    @NotNull
    public Single<User> observeUser();

    @NotNull
    public Single<Boolean> observeLoggedIn();

    @NotNull
    public PhoneAuth getPhoneAuth();
}
