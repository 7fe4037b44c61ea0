/*
 * Defines an abstract field type whose members take a millisecond instant, an int value, a Locale
 * or a ReadablePartial and return long, int, String, boolean or DurationField results. It holds no
 * state, and only one method has a body.
 */
package datetime;

import java.util.Locale;

import org.joda.time.DateTimeFieldType;

public abstract class DateTimeField {

    public abstract long A(long instant, String text, Locale locale);

    /**
     * Forwards both arguments to z unchanged and returns its result, so a subclass that overrides
     * only z also changes what B returns.
     */
    public long B(long instant, int value) {
        return z(instant, value);
    }

    public abstract long a(long instant, int value);

    public abstract int b(long instant);

    public abstract String c(int fieldValue, Locale locale);

    public abstract String d(long instant, Locale locale);

    public abstract String e(ReadablePartial partial, Locale locale);

    public abstract String f(int fieldValue, Locale locale);

    public abstract String g(long instant, Locale locale);

    public abstract String h(ReadablePartial partial, Locale locale);

    public abstract DurationField i();

    public abstract DurationField j();

    public abstract int k(Locale locale);

    public abstract int l();

    public abstract int m();

    public abstract String getName();

    public abstract DurationField o();

    public abstract DateTimeFieldType getType();

    public abstract boolean q(long instant);

    public abstract boolean r();

    public abstract boolean s();

    public abstract long t(long instant);

    public abstract long u(long instant);

    public abstract long v(long instant);

    public abstract long w(long instant);

    public abstract long x(long instant);

    public abstract long y(long instant);

    public abstract long z(long instant, int value);
}
