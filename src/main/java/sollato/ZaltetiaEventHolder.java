package sollato;

import zaltetia.ZaltetiaState;
import zaltetia.ZaltetiaStatus;

public final class ZaltetiaEventHolder {
    public ka.a_2<ZaltetiaState> stateSubject;

    public ZaltetiaEventHolder() {
        ZaltetiaState initialState = new ZaltetiaState(null, ZaltetiaStatus.UNKNOWN, 1);
        ka.a_2<ZaltetiaState> behaviorSubject = new ka.a_2<>();
        // Seeds an UNKNOWN state before any fetch result or error has arrived.
        behaviorSubject.n.lazySet(initialState);
        this.stateSubject = behaviorSubject;
    }

}
