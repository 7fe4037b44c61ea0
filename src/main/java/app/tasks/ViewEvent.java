/*
 * States held by the task store: Cleared is the stateless singleton the store starts in, and
 * EtaChanged carries the TaskDetails shown on screen.
 */
package app.tasks;

import mvi.State;
import tasklist.TaskDetails;
import kotlin.jvm.internal.Intrinsics;

public abstract class ViewEvent implements State {

    public ViewEvent(gb.DefaultConstructorMarker marker) {}

    public ViewEvent() {}

    public static final class EtaChanged extends ViewEvent {

        public final TaskDetails eta;

        public EtaChanged(TaskDetails eta) {
            super(null);
            // Rejects a null eta, so renderers can read its items and text without a check.
            Intrinsics.checkNotNullParameter(eta, "eta");
            this.eta = eta;
        }
    }

    public static final class Cleared extends ViewEvent {
        public static final Cleared INSTANCE = new Cleared();

        public Cleared() {
            super(null);
        }
    }
}
