/*
 * Each subclass carries no data and exposes one shared instance, so a receiver tells the events
 * apart by type or identity.
 */
package welcome;

/** What the policy screen asks for: a policy page, or to go on once the policy is accepted. */
public abstract class WelcomeEvents {

    public static final class OpenPrivacy extends WelcomeEvents {
        public static final OpenPrivacy instance = new OpenPrivacy();
    }

    public static final class OpenTerms extends WelcomeEvents {
        public static final OpenTerms instance = new OpenTerms();
    }

    public static final class AcceptPolicy extends WelcomeEvents {
        public static final AcceptPolicy instance = new AcceptPolicy();
    }
}
