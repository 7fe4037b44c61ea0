package analytics;

import connector.Connector;
import measurement.MeasurementApi;

public final class EventRegistrar {
    public final Connector.Listener sink;

    /**
     * Constructing this registers a ParamEventListener that reports to this sink.
     */
    public EventRegistrar(MeasurementApi measurementApi, Connector.Listener listener) {
        this.sink = listener;
        measurementApi.registerListener(new ParamEventListener(this));
    }
}
