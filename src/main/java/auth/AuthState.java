/*
 * Lists the states the auth screen can show, as implementations of mvi.State: nine argument-free
 * singletons and PhoneInput, which holds the typed phone. AuthReducer returns INSTANCE for each
 * singleton, but the constructors are public, so other code can create extra instances. Since no
 * class here overrides equals, such instances compare unequal to INSTANCE.
 */
package auth;

import gb.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import mvi.State;

public abstract class AuthState implements State {

    public static final class SignInFailed extends AuthState {
        public static final SignInFailed INSTANCE = new SignInFailed();

        public SignInFailed() {
            super(null);
        }
    }

    public static final class SignedIn extends AuthState {
        public static final SignedIn INSTANCE = new SignedIn();

        public SignedIn() {
            super(null);
        }
    }

    public static final class TooManyRequests extends AuthState {
        public static final TooManyRequests INSTANCE = new TooManyRequests();

        public TooManyRequests() {
            super(null);
        }
    }

    public static final class CodeOffline extends AuthState {
        public static final CodeOffline INSTANCE = new CodeOffline();

        public CodeOffline() {
            super(null);
        }
    }

    public static final class CodeSent extends AuthState {
        public static final CodeSent INSTANCE = new CodeSent();

        public CodeSent() {
            super(null);
        }
    }

    /**
     * Loading is the initial state of AuthViewModel's store and the result of a Dismiss action.
     */
    public static final class Loading extends AuthState {
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(null);
        }
    }

    public static final class PhoneInput extends AuthState {
        public final String phone;

        public PhoneInput(String phone) {
            super(null);
            // Throws on null, so a PhoneChanged carrying null fails inside the reducer rather than
            // where the action was made.
            Intrinsics.checkNotNullParameter(phone, "phone");
            this.phone = phone;
        }
    }

    public static final class PhoneOffline extends AuthState {
        public static final PhoneOffline INSTANCE = new PhoneOffline();

        public PhoneOffline() {
            super(null);
        }
    }

    public static final class InvalidCode extends AuthState {
        public static final InvalidCode INSTANCE = new InvalidCode();

        public InvalidCode() {
            super(null);
        }
    }

    public static final class InvalidPhone extends AuthState {
        public static final InvalidPhone INSTANCE = new InvalidPhone();

        public InvalidPhone() {
            super(null);
        }
    }

    public AuthState() {
    }

    /**
     * Subclasses call this with null; the argument is unused.
     */
    public AuthState(DefaultConstructorMarker marker) {
        this();
    }
}
