package app.auth;

import gb.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

/**
 * Closed set of stateless states, each with a shared INSTANCE. None overrides equals, so
 * comparisons such as AuthResult.equals use identity.
 */
public abstract class AuthState {

    /**
     * The marker is unused. Every subclass passes null.
     */
    public AuthState(DefaultConstructorMarker marker) {
    }

    public static final class Loading
    extends AuthState {

        @NotNull
        public static final Loading INSTANCE;

        /**
         * Use INSTANCE rather than this constructor: a fresh object never equals INSTANCE.
         */
        public Loading() {
            super(null);
        }

        static {
            Loading instance = new Loading();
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

    public static final class Idle
    extends AuthState {

        @NotNull
        public static final Idle INSTANCE;

        public Idle() {
            super(null);
        }

        static {
            Idle instance = new Idle();
            INSTANCE = instance;
        }
    }

    public static final class Expired
    extends AuthState {

        @NotNull
        public static final Expired INSTANCE;

        public Expired() {
            super(null);
        }

        static {
            Expired instance = new Expired();
            INSTANCE = instance;
        }
    }

    public static final class Cancelled
    extends AuthState {

        @NotNull
        public static final Cancelled INSTANCE;

        public Cancelled() {
            super(null);
        }

        static {
            Cancelled instance = new Cancelled();
            INSTANCE = instance;
        }
    }

    public static final class Timeout
    extends AuthState {

        @NotNull
        public static final Timeout INSTANCE;

        public Timeout() {
            super(null);
        }

        static {
            Timeout instance = new Timeout();
            INSTANCE = instance;
        }
    }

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
