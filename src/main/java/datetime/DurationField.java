/*
 * Declares an abstract duration type over long instants and scalars plus a Joda DurationFieldType.
 * It implements Comparable but declares no compareTo, so each concrete subclass must supply one.
 */
package datetime;

import org.joda.time.DurationFieldType;

public abstract class DurationField implements Comparable<DurationField> {

    public abstract long d(long instant, int value);

    public abstract long g(long instant, long scalar);

    public abstract int i(long minuendInstant, long subtrahendInstant);

    public abstract long k(long minuendInstant, long subtrahendInstant);

    public abstract DurationFieldType getType();

    public abstract long n();

    public abstract boolean o();

    public abstract boolean p();
}
