package app.events;

import domain.LoadDomainData;
import eventbus.BehaviorSubject;

class EventChannel {

    /**
     * Each channel owns its own subject, so publishers and subscribers must share the same
     * instance.
     */
    val signal: BehaviorSubject<LoadDomainData> = BehaviorSubject()

}
