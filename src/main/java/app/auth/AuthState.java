/*
 * Set of sign-in outcomes, each a field-less subclass exposed as one shared INSTANCE built in its
 * static block. The subclasses carry no data, so code tells them apart by type or by comparing
 * against the INSTANCE fields.
 */
package app.auth;

import gb.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public abstract class AuthState {

    /**
     * The marker argument is ignored; every subclass passes null.
     */
    public AuthState(DefaultConstructorMarker marker) {
    }

    public static final class SignInOffline
    extends AuthState {

        /**
         * equals is not overridden, so a state made with new SignInOffline() differs from INSTANCE
         * under equals. Reuse INSTANCE wherever states are compared, as AuthResult.equals does.
         */
        @NotNull
        public static final SignInOffline INSTANCE;

        public SignInOffline() {
            super(null);
        }

        static {
            // Built once when the class is first initialized, before any code can read INSTANCE.
            SignInOffline instance = new SignInOffline();
            INSTANCE = instance;
        }
    }

    public static final class Error
    extends AuthState {

        @NotNull
        public static final Error INSTANCE;

        public Error() {
            super(null);
        }

        static {
            Error instance = new Error();
            INSTANCE = instance;
        }
    }

    public static final class SignedIn
    extends AuthState {

        @NotNull
        public static final SignedIn INSTANCE;

        public SignedIn() {
            super(null);
        }

        static {
            SignedIn instance = new SignedIn();
            INSTANCE = instance;
        }
    }

    public static final class InvalidCode
    extends AuthState {

        @NotNull
        public static final InvalidCode INSTANCE;

        public InvalidCode() {
            super(null);
        }

        static {
            InvalidCode instance = new InvalidCode();
            INSTANCE = instance;
        }
    }

    public static final class TooManyRequests
    extends AuthState {

        @NotNull
        public static final TooManyRequests INSTANCE;

        public TooManyRequests() {
            super(null);
        }

        static {
            TooManyRequests instance = new TooManyRequests();
            INSTANCE = instance;
        }
    }

    public static final class VerificationOffline
    extends AuthState {

        @NotNull
        public static final VerificationOffline INSTANCE;

        public VerificationOffline() {
            super(null);
        }

        static {
            VerificationOffline instance = new VerificationOffline();
            INSTANCE = instance;
        }
    }

    public static final class InvalidPhone
    extends AuthState {

        @NotNull
        public static final InvalidPhone INSTANCE;

        public InvalidPhone() {
            super(null);
        }

        static {
            InvalidPhone instance = new InvalidPhone();
            INSTANCE = instance;
        }
    }

    /**
     * Same singleton pattern as the other states. A new subclass added here needs its own INSTANCE
     * and static block to be compared the same way.
     */
    public static final class CodeSent
    extends AuthState {

        @NotNull
        public static final CodeSent INSTANCE;

        public CodeSent() {
            super(null);
        }

        static {
            CodeSent instance = new CodeSent();
            INSTANCE = instance;
        }
    }

}
