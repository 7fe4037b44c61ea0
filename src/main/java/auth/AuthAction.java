/*
 * Declares the inputs of the auth reducer: five stateless singletons and two data carriers, the
 * typed phone text and an AuthResult whose state the reducer maps to a screen state. AuthReducer
 * type 0 tells them apart with instanceof. Subclasses are matched by class, not by identity with
 * INSTANCE.
 */
package auth;

import app.auth.AuthResult;

import gb.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Auth screen actions. AuthReducer type 0 handles exactly these seven subclasses and throws on any
 * other.
 */
public abstract class AuthAction {

    public static final class Back extends AuthAction {
        public static final Back INSTANCE = new Back();

        public Back() {
            super(null);
        }
    }

    public static final class Dismiss extends AuthAction {
        public static final Dismiss INSTANCE = new Dismiss();

        public Dismiss() {
            super(null);
        }
    }

    public static final class Submit extends AuthAction {
        public static final Submit INSTANCE = new Submit();

        public Submit() {
            super(null);
        }
    }

    /** The phone number does not match the form's pattern. */
    public static final class InvalidPhone extends AuthAction {
        public static final InvalidPhone INSTANCE = new InvalidPhone();

        public InvalidPhone() {
            super(null);
        }
    }

    /** The code is not six characters long. */
    public static final class InvalidCode extends AuthAction {
        public static final InvalidCode INSTANCE = new InvalidCode();

        public InvalidCode() {
            super(null);
        }
    }

    public static final class PhoneChanged extends AuthAction {
        public final String phone;

        /**
         * phone is not null-checked here. A null only fails later, when the reducer wraps it in
         * AuthState.PhoneInput, whose constructor rejects null.
         */
        public PhoneChanged(String phone) {
            super(null);
            this.phone = phone;
        }
    }

    public static final class AuthResultReceived extends AuthAction {
        public final AuthResult authResult;

        public AuthResultReceived(AuthResult authResult) {
            super(null);
            Intrinsics.checkNotNullParameter(authResult, "authResult");
            this.authResult = authResult;
        }
    }

    public AuthAction() {
    }

    /**
     * The marker is ignored. Every subclass passes null and ends up in the no-argument
     * constructor.
     */
    public AuthAction(DefaultConstructorMarker marker) {
        this();
    }
}
