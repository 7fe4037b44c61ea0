/*
 * Phone-number sign-in contract: request a code for a number, verify a received code, observe the
 * current user, and add or remove AuthResultCallback listeners.
 */
package app.auth;

import org.jetbrains.annotations.NotNull;

import pl.brarevo.trucker.model.auth.User;

import io.reactivex.Single;

public interface PhoneAuth {

    @NotNull
    public Single<User> observeUser();

    public void requestCode(@NotNull String number);

    public void verifyCode(@NotNull String code);

    public void addListener(@NotNull AuthResultCallback listener);

    public void removeListener(@NotNull AuthResultCallback listener);
}
