package auth;

import gb.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import mvi.State;

/**
 * Auth screen states. All except PhoneInput are singletons without fields, so identify them by
 * instanceof, not by contents.
 */
public abstract class AuthState implements State {

    public static final class Blocked extends AuthState {
        public static final Blocked INSTANCE = new Blocked();

        public Blocked() {
            super(null);
        }
    }

    public static final class Cancelled extends AuthState {
        public static final Cancelled INSTANCE = new Cancelled();

        public Cancelled() {
            super(null);
        }
    }

    public static final class Error extends AuthState {
        public static final Error INSTANCE = new Error();

        public Error() {
            super(null);
        }
    }

    public static final class Expired extends AuthState {
        public static final Expired INSTANCE = new Expired();

        public Expired() {
            super(null);
        }
    }

    public static final class Idle extends AuthState {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    /**
     * Initial state of AuthViewModel's store and the result of a Dismiss action.
     */
    public static final class Loading extends AuthState {
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(null);
        }
    }

    /**
     * The only state carrying data. A null phone fails here at construction, even though
     * AuthAction.PhoneChanged allowed it.
     */
    public static final class PhoneInput extends AuthState {
        public final String phone;

        public PhoneInput(String phone) {
            super(null);
            Intrinsics.checkNotNullParameter(phone, "phone");
            this.phone = phone;
        }
    }

    public static final class Resent extends AuthState {
        public static final Resent INSTANCE = new Resent();

        public Resent() {
            super(null);
        }
    }

    public static final class Submitted extends AuthState {
        public static final Submitted INSTANCE = new Submitted();

        public Submitted() {
            super(null);
        }
    }

    public static final class Verified extends AuthState {
        public static final Verified INSTANCE = new Verified();

        public Verified() {
            super(null);
        }
    }

    /**
     * Constructors are only reached from the nested subclasses, which all pass a null marker.
     */
    public AuthState() {
    }

    /**
     * The marker carries no value. It only delegates to the no-arg constructor.
     */
    public AuthState(DefaultConstructorMarker marker) {
        this();
    }
}
