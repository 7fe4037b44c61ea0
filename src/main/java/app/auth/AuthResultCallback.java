/*
 * Single-method listener taking an AuthResult; PhoneAuth adds and removes these.
 */
package app.auth;

import org.jetbrains.annotations.NotNull;

public interface AuthResultCallback {

    public void onResult(@NotNull AuthResult authResult);
}
