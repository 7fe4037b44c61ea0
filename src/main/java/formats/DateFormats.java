package formats;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/** Joda's DateTimeFormat.forPattern under the name the load-date screen uses. */
public final class DateFormats {
    private DateFormats() {
    }

    public static DateTimeFormatter forPattern(String pattern) {
        return DateTimeFormat.forPattern(pattern);
    }
}
