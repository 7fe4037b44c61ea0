/*
 * Navigation effects posted by AuthResultHandler and ErrorRecovery. Each variant is a stateless
 * singleton, so observers can tell them apart with instanceof or by identity against INSTANCE.
 */
package app.session;

import gb.DefaultConstructorMarker;

public abstract class SessionEffect {

    public SessionEffect(DefaultConstructorMarker marker) {
    }

    public SessionEffect() {
    }

    public static final  class RequireLogin extends SessionEffect {
        public static final RequireLogin INSTANCE = new RequireLogin();

        public RequireLogin() {
            super(null);
        }
    }

    public static final class Unconfigured extends SessionEffect {
        public static final Unconfigured INSTANCE = new Unconfigured();

        public Unconfigured() {
            super(null);
        }
    }

    public static final class Authenticated extends SessionEffect {
        public static final Authenticated INSTANCE = new Authenticated();

        public Authenticated() {
            super(null);
        }
    }

}
