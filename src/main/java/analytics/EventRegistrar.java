/*
 * Stores the listener that receives forwarded events and registers a ParamEventListener with the
 * measurement SDK, which reads that listener back through this object.
 */
package analytics;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class EventRegistrar {
    public final AnalyticsConnector.AnalyticsConnectorListener sink;

    public EventRegistrar(AppMeasurementSdk measurementSdk, AnalyticsConnector.AnalyticsConnectorListener listener) {
        this.sink = listener;
        measurementSdk.registerOnMeasurementEventListener(new ParamEventListener(this));
    }
}
