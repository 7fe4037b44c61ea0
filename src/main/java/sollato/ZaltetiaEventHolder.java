/*
 * Holds the shared state stream; seeding the BehaviorSubject with an UNKNOWN state gives each new
 * subscriber a value at once, then the latest published state.
 */
package sollato;

import io.reactivex.subjects.BehaviorSubject;
import zaltetia.ZaltetiaState;
import zaltetia.ZaltetiaStatus;

public final class ZaltetiaEventHolder {
    public BehaviorSubject<ZaltetiaState> stateSubject;

    public ZaltetiaEventHolder() {
        ZaltetiaState initialState = new ZaltetiaState(null, ZaltetiaStatus.UNKNOWN, 1);
        BehaviorSubject<ZaltetiaState> behaviorSubject = BehaviorSubject.createDefault(initialState);
        this.stateSubject = behaviorSubject;
    }

}
