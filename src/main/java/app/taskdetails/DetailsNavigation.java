/*
 * Closed set of navigation targets for the task details screen, each a stateless singleton:
 * attachments, finalize and rest. DetailsStateObserver matches them with instanceof to open
 * ViewFragment, FinalizeFragment or RestsFragment.
 */
package app.taskdetails;

import gb.DefaultConstructorMarker;
public abstract class DetailsNavigation {
    public DetailsNavigation() {
    }

    /**
     * Marker overload that only delegates to the no-argument constructor; each subclass calls it
     * with null.
     */
    public DetailsNavigation(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class AttachmentsNavigation extends DetailsNavigation {
        public static final AttachmentsNavigation instance = new AttachmentsNavigation();

        public AttachmentsNavigation() {
            super(null);
        }
    }

    public static final class FinalizeNavigation extends DetailsNavigation {
        public static final FinalizeNavigation instance = new FinalizeNavigation();

        public FinalizeNavigation() {
            super(null);
        }
    }

    public static final class RestNavigation extends DetailsNavigation {
        public static final RestNavigation instance = new RestNavigation();

        public RestNavigation() {
            super(null);
        }
    }
}
