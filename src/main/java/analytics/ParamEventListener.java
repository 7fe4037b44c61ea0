/*
 * Forwards each measurement event whose origin is present and not "crash", and whose name is
 * outside ReservedEvents.names, packing the name, timestamp and original params into a bundle sent
 * to the registrar's listener as message code 3.
 */
package analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import messages.AnalyticsMessageListener;

public final class ParamEventListener implements AppMeasurementSdk.OnEventListener {
    public final EventRegistrar owner;

    public ParamEventListener(EventRegistrar paramEventRegistrar) {
        this.owner = paramEventRegistrar;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestampMillis) {
        // A null origin drops the event as well as the origin "crash", and both comparisons are
        // exact string matches.
        if (origin != null && !origin.equals("crash") && !ReservedEvents.names.contains(name)) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("name", name);
            bundle2.putLong("timestampInMillis", timestampMillis);
            bundle2.putBundle("params", params);
            ((AnalyticsMessageListener) this.owner.sink).onMessage(3, bundle2);
        }
    }
}
