/*
 * Year-of-era field over a signed year in which 0 and negative years lie before the first era, so
 * values run from 1 to the wrapped maximum. The chronology decides in set which side of the
 * boundary an instant is on and supplies the range duration field, while add, rounding and
 * remainder act on the signed year directly.
 */
package chrono.fields;

import org.joda.time.DateTimeField;
import org.joda.time.DateTimeFieldType;
import org.joda.time.DurationField;
import org.joda.time.field.DecoratedDateTimeField;
import org.joda.time.field.FieldUtils;
import org.joda.time.chrono.BasicChronology;

public final class JulianYearOfEraField extends DecoratedDateTimeField {
    public final BasicChronology chronology;

    /**
     * @param yearField the year field in the chronology
     */
    public JulianYearOfEraField(DateTimeField yearField, BasicChronology chronology) {
        super(yearField, DateTimeFieldType.YEAR_OF_ERA_TYPE);
        this.chronology = chronology;
    }

    @Override
    public long add(long instant, int value) {
        return iField.add(instant, value);
    }

    @Override
    public int getMinimumValue() {
        return 1;
    }

    @Override
    public long set(long instant, int value) {
        // Out-of-range values, including 0, throw IllegalFieldValueException before any
        // conversion.
        FieldUtils.verifyValueBounds(this, value, 1, getMaximumValue()
        );

        // Years before the first era are counted backwards from 1.
        if (chronology.getYear(instant) <= 0) {
            // Example: with the instant in year 0, set(instant, 3) writes 1 - 3 = -2, which get
            // reads back as 3.
            value = 1 - value;
        }
        return iField.set(instant, value);
    }

    @Override
    public int get(long instant) {
        int year = iField.get(instant);
        if (year <= 0) {
            // The proleptic year 0 reads as 1 and -1 reads as 2, mirroring set.
            return 1 - year;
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
        return chronology.iEras;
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
