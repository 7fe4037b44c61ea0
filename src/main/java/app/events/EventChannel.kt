/*
 * Exposes a BehaviorSubject, which replays the latest LoadDomainData to each new subscriber.
 */
package app.events;

import domain.LoadDomainData;
import io.reactivex.subjects.BehaviorSubject;

class EventChannel {

    val signal: BehaviorSubject<LoadDomainData> = BehaviorSubject.create()

}
