package app.auth;

import org.jetbrains.annotations.NotNull;

import pl.brarevo.trucker.model.auth.User;

import q9.i_2;

/**
 * Gives the user stream, a logged-in stream, and the phone sign-in flow behind them.
 */
public interface AuthRepository {

    @NotNull
    public i_2<User> observeUser();

    @NotNull
    public i_2<Boolean> observeLoggedIn();

    @NotNull
    public PhoneAuth getPhoneAuth();
}
