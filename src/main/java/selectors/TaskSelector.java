/*
 * Two stateless RxJava steps kept as constants: INSTANCE tests an event's runtime type, and
 * INSTANCE_2 is a plain cast. An event that is not a CancelledTask makes INSTANCE_2 throw
 * ClassCastException, which ends the stream with that error.
 */
package selectors;

import events.EtollPushEvent;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

/** Push-event steps of the task domain: INSTANCE keeps AddTask events, INSTANCE_2 takes a CancelledTask. */
public final class TaskSelector {
    public static final Predicate<EtollPushEvent> INSTANCE = event -> event instanceof EtollPushEvent.AddTask;
    public static final Function<EtollPushEvent, EtollPushEvent.CancelledTask> INSTANCE_2 =
            event -> (EtollPushEvent.CancelledTask) event;

    private TaskSelector() {
    }
}
