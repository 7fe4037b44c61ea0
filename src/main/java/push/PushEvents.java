/*
 * A hot push-event stream: EventBus.sendEvent emits on the source PublishSubject, which hands each
 * event only to the observers subscribed at that moment, so an event sent while none is subscribed
 * is lost. EventBus is an inner class and reaches source through its enclosing PushEvents.
 */
package push;

import events.EtollPushEvent;
import io.reactivex.subjects.PublishSubject;

/**
 * The bus that push messages go on: PushService sends each event through eventBus, and the domain
 * observes source.
 */
public final class PushEvents {
    public final PublishSubject<EtollPushEvent> source = PublishSubject.create();
    public final EventBus eventBus = new EventBus();

    public final class EventBus {
        public void sendEvent(EtollPushEvent event) {
            source.onNext(event);
        }
    }
}
