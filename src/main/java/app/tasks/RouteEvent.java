/*
 * Actions dispatched to the task store; EtaReceived carries the TaskDetails of a task that has at
 * least one item.
 */
package app.tasks;

import tasklist.TaskDetails;
import kotlin.jvm.internal.Intrinsics;

public abstract class RouteEvent {

    public RouteEvent(gb.DefaultConstructorMarker marker) {}

    public RouteEvent() {}

    public static final class EtaReceived extends RouteEvent {

        public final TaskDetails eta;

        public EtaReceived(TaskDetails eta) {
            super(null);
            // A null eta throws here.
            Intrinsics.checkNotNullParameter(eta, "eta");
            this.eta = eta;
        }
    }
}
