/*
 * Declares an abstract contract with no state and no method bodies: accessors that return
 * DateTimeField, DurationField or Chronology objects, two methods that build a long from int date
 * and time components, and a pair of zone methods built on the Joda DateTimeZone type. Subclasses
 * supply every behaviour, and nothing here fixes an order of calls.
 */
package datetime;

import org.joda.time.DateTimeZone;

public abstract class Chronology {

    public abstract DateTimeField A();

    public abstract DateTimeField B();

    public abstract DurationField C();

    public abstract DateTimeField D();

    public abstract DurationField E();

    public abstract DateTimeField F();

    public abstract DateTimeField G();

    public abstract DurationField H();

    public abstract Chronology I();

    /**
     * Takes a Joda DateTimeZone and returns this package's Chronology type, so callers stay on the
     * abstract type when changing zone; whether a new object is returned or the receiver reused is
     * left to subclasses.
     */
    public abstract Chronology withZone(DateTimeZone zone);

    public abstract DateTimeField K();

    public abstract DateTimeField L();

    public abstract DateTimeField M();

    public abstract DurationField N();

    public abstract DurationField a();

    public abstract DateTimeField b();

    public abstract DateTimeField c();

    public abstract DateTimeField d();

    public abstract DateTimeField e();

    public abstract DateTimeField f();

    public abstract DateTimeField g();

    public abstract DurationField h();

    public abstract DateTimeField i();

    public abstract DurationField j();

    public abstract long k(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minuteOfHour, int secondOfMinute, int millisOfSecond);

    public abstract long l(long millis, int hourOfDay, int minuteOfHour, int secondOfMinute, int millisOfSecond);

    /**
     * Gets the time zone used by this chronology.
     */
    public abstract DateTimeZone getZone();

    public abstract DateTimeField n();

    public abstract DurationField o();

    public abstract DateTimeField p();

    public abstract DateTimeField q();

    public abstract DurationField r();

    public abstract DurationField s();

    public abstract DateTimeField t();

    public abstract DateTimeField u();

    public abstract DateTimeField v();

    public abstract DateTimeField w();

    public abstract DurationField x();

    public abstract DateTimeField y();

    public abstract DurationField z();
}
