/*
 * Two stateless RxJava steps kept as constants: INSTANCE tests an event's runtime type, and
 * INSTANCE_2 is a plain cast. An event that is not an AddTask makes INSTANCE_2 throw
 * ClassCastException, which ends the stream with that error.
 */
package selectors;

import events.EtollPushEvent;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

/** Push-event steps of the task domain: INSTANCE keeps EtaUpdate events, INSTANCE_2 takes an AddTask. */
public final class NoteSelector {
    public static final Predicate<EtollPushEvent> INSTANCE = event -> event instanceof EtollPushEvent.EtaUpdate;
    public static final Function<EtollPushEvent, EtollPushEvent.AddTask> INSTANCE_2 = event -> (EtollPushEvent.AddTask) event;

    private NoteSelector() {
    }
}
