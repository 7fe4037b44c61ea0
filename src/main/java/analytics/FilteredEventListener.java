/*
 * Receives every measurement event and passes on only those whose name is in the owning
 * EventFilter's allowed set, sending the name as message code 2 to the filter's listener.
 */
package analytics;

import android.os.Bundle;

import java.util.Set;

import eventmapping.EventNameMapper;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import messages.AnalyticsMessageListener;

public final class FilteredEventListener implements AppMeasurementSdk.OnEventListener {

    public final EventFilter filter;

    public FilteredEventListener(EventFilter filter) {
        this.filter = filter;
    }

    // Forwards allowed event names, mapped where a mapping exists, to the listener.
    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestampMillis) {
        // The match is exact and case-sensitive, since HashSet.contains uses String equality.
        if (!this.filter.allowedNames.contains(name)) {
            return;
        }

        // Only the name is sent on; the event's params and timestamp are not put in the bundle.
        Bundle bundle2 = new Bundle();
        Set<String> reservedNames = ReservedEvents.names;
        String mappedName = EventNameMapper.map(name);

        // Falls back to the raw name when the mapper returns null, so an allowed name with no
        // mapping is still sent unchanged.
        bundle2.putString("events", mappedName != null ? mappedName : name);
        ((AnalyticsMessageListener) this.filter.sender).onMessage(2, bundle2);
    }
}
