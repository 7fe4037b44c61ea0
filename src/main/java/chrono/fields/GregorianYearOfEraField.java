/*
 * Year-of-era view over a signed Gregorian year field, shared through the static yearOfEraField
 * instance. get reports the magnitude of the wrapped year, and set gives a validated value the
 * sign of the instant's current year. add, the maximum, rounding and remainder pass straight to
 * the wrapped field.
 */
package chrono.fields;

import org.joda.time.DateTimeField;
import org.joda.time.DateTimeFieldType;
import org.joda.time.DurationField;
import org.joda.time.field.DecoratedDateTimeField;
import org.joda.time.field.FieldUtils;
import org.joda.time.chrono.GregorianChronology;

public class GregorianYearOfEraField extends DecoratedDateTimeField {
    public static final DateTimeField yearOfEraField = new GregorianYearOfEraField();

    public GregorianYearOfEraField() {
        super(GregorianChronology.u0.R, DateTimeFieldType.YEAR_OF_ERA_TYPE);
    }

    @Override
    public long add(long instant, int value) {
        // Works on the signed year, so adding 1 to year -3 gives -2, which get then reports as 2.
        return iField.add(instant, value);
    }

    @Override
    public int getMinimumValue() {
        return 0;
    }

    @Override
    public long set(long instant, int value) {
        // The value is checked against 0..getMaximumValue() before any sign change.
        FieldUtils.verifyValueBounds(this, value, 0, getMaximumValue());

        // Negative years keep their sign when set.
        if (iField.get(instant) < 0) {
            // Example: with the instant in year -10, set(instant, 3) writes -3.
            value = -value;
        }
        return super.set(instant, value);
    }

    @Override
    public int get(long instant) {
        int year = iField.get(instant);
        if (year < 0) {
            // Year -5 reads 5 and year 0 reads 0, which is why the minimum is 0.
            return -year;
        } else {
            return year;
        }
    }

    @Override
    public int getMaximumValue() {
        return iField.getMaximumValue();
    }

    @Override
    public DurationField getRangeDurationField() {
        return GregorianChronology.u0.iEras;
    }

    @Override
    public long remainder(long instant) {
        return iField.remainder(instant);
    }

    @Override
    public long roundCeiling(long instant) {
        return iField.roundCeiling(instant);
    }

    @Override
    public long roundFloor(long instant) {
        return iField.roundFloor(instant);
    }
}
