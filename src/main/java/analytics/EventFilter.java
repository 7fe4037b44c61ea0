package analytics;

import java.util.HashSet;
import java.util.Set;

import connector.Connector;
import measurement.MeasurementApi;

/**
 * Holds the forwarded names and the destination; constructing it registers a
 * FilteredEventListener.
 */
public final class EventFilter {
    public final Set<String> allowedNames;
    public final Connector.Listener sender;

    public EventFilter(MeasurementApi measurementApi, Connector.Listener listener) {
        this.sender = listener;
        this.allowedNames = new HashSet();
        measurementApi.registerListener(new FilteredEventListener(this));
    }
}
