/*
 * Holds the set of event names to pass on and the listener that gets them, and on construction
 * hooks a FilteredEventListener into the measurement SDK so that matching events reach that
 * listener.
 */
package analytics;

import java.util.HashSet;
import java.util.Set;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class EventFilter {
    public final Set<String> allowedNames;
    public final AnalyticsConnector.AnalyticsConnectorListener sender;

    public EventFilter(AppMeasurementSdk measurementSdk, AnalyticsConnector.AnalyticsConnectorListener listener) {
        this.sender = listener;
        // Starts empty, so no event gets through the filter until names are added here.
        this.allowedNames = new HashSet();
        measurementSdk.registerOnMeasurementEventListener(new FilteredEventListener(this));
    }
}
