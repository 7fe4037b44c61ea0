package datetime;

import java.lang.reflect.Method;
import java.text.DateFormatSymbols;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.Chronology;
import org.joda.time.DateTimeZone;
import org.joda.time.ReadableInstant;
import org.joda.time.chrono.ISOChronology;

public class DateTimeUtils {

    /**
     * Gets the millisecond instant from an optional instant.
     * <p>
     * If the instant specified is null, then the current system time
     * in milliseconds is returned.
     *
     * @param instant  an instant that controls the method, null means now
     * @return the time as the number of milliseconds since 1970-01-01T00:00Z
     */
    public static final long getInstantMillis(ReadableInstant instant) {
        if (instant == null) {
            return System.currentTimeMillis();
        }
        return instant.getMillis();
    }

    /**
     * Returns the given chronology, or the {@link ISOChronology ISOChronology}
     * instance if it is null.
     *
     * @param instant  the chronology to use, may be null
     * @return the chronology, not null
     */
    public static final Chronology getChronology(Chronology instant) {
        // A null chronology falls back to the ISO chronology; a non-null one is returned as given.
        if (instant == null) {
            return ISOChronology.getInstance();
        }
        return instant;
    }

    /**
     * Gets the format symbols for a locale, preferring the shared instance
     * from DateFormatSymbols.getInstance where it is available.
     *
     * @param locale  the locale
     * @return the DateFormatSymbols instance
     */
    public static final DateFormatSymbols getDateFormatSymbols(final Locale locale) {
        // getInstance is looked up by reflection, so a missing method or any failed call drops to
        // the constructor below instead of failing the caller.
        try {
            Method m = DateFormatSymbols.class.getMethod("getInstance", new Class[] {Locale.class});
            return (DateFormatSymbols) m.invoke(null, new Object[] {locale});
           
        } catch (Exception ex) {
            // fall back to a new instance
        }

        return new DateFormatSymbols(locale);
    }

    /**
     * The time zone name cache.
     */
    public static final AtomicReference<Map<String, DateTimeZone>> zoneNamesCache = new AtomicReference<Map<String, DateTimeZone>>();

    /**
     * Puts the time zone with the given id into the map under the given key.
     * Ids that cannot be resolved are ignored.
     */
    public static void putZone(final Map<String, DateTimeZone> cZoneNames, final String key, final String id) {
        // Any RuntimeException, whether from an unknown id or from the map's put, leaves that
        // key's entry as it was. A null id is not skipped: Joda's forID returns the default zone
        // for it.
        try {
            final DateTimeZone tz = DateTimeZone.forID(id);
            cZoneNames.put(key, tz);
        } catch (final RuntimeException ex) {
            // ignore
        }
    }

}
