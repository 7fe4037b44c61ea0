/*
 * Exposes a millisecond value and a Chronology, and makes instants comparable with one another.
 */
package datetime;

public interface ReadableInstant extends Comparable<ReadableInstant> {

    Chronology getChronology();

    long getMillis();
}
