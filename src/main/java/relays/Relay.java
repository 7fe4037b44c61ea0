package relays;

/** The load-date screen's actions, each handed once to its observer (see app.common.Relay). */
public class Relay<T> extends app.common.Relay<T> {
    public void accept(T action) {
        emit(action);
    }
}
