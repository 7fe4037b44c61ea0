/*
 * Two stateless steps for RxJava push-event streams. INSTANCE returns each window observable
 * unchanged, so inside a flatMap it re-emits that window's EtaUpdate events in order. INSTANCE_2
 * is a filter that passes CancelledTask events and drops every other kind.
 */
package common;

import events.EtollPushEvent;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

/**
 * Push-event steps of the task domain: INSTANCE flattens a window of EtaUpdate events back into
 * the events, INSTANCE_2 keeps CancelledTask events.
 */
public final class Mappers implements Function<Observable<EtollPushEvent.EtaUpdate>, ObservableSource<EtollPushEvent.EtaUpdate>> {
    public static final Mappers INSTANCE = new Mappers();
    public static final Predicate<EtollPushEvent> INSTANCE_2 = event -> event instanceof EtollPushEvent.CancelledTask;

    @Override
    public ObservableSource<EtollPushEvent.EtaUpdate> apply(Observable<EtollPushEvent.EtaUpdate> window) {
        return window;
    }
}
