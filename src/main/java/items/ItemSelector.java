/*
 * The cast throws ClassCastException for any other event kind, so this step belongs after a filter
 * that keeps only EtaUpdate events.
 */
package items;

import events.EtollPushEvent;
import io.reactivex.functions.Function;

/** Push-event step of the task domain: INSTANCE takes an EtaUpdate. */
public final class ItemSelector {
    public static final Function<EtollPushEvent, EtollPushEvent.EtaUpdate> INSTANCE = event -> (EtollPushEvent.EtaUpdate) event;

    private ItemSelector() {
    }
}
