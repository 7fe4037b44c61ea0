package app.auth;

import org.jetbrains.annotations.NotNull;

import pl.brarevo.trucker.model.auth.User;

import q9.i_2;

/**
 * Phone-number sign-in: request a code for a number, then verify it. Registered listeners receive
 * AuthResult values.
 */
public interface PhoneAuth {

    @NotNull
    public i_2<User> observeUser();

    public void requestCode(@NotNull String number);

    public void verifyCode(@NotNull String code);

    public void addListener(@NotNull AuthResultCallback listener);

    public void removeListener(@NotNull AuthResultCallback listener);
}
