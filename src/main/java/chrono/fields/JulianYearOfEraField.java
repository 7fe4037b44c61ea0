package chrono.fields;

import org.joda.time.DateTimeFieldType;
import org.joda.time.chrono.BasicChronology;

public final class JulianYearOfEraField extends te.b_2 {
    public final BasicChronology chronology;

    /**
     * @param yearField the year field in the chronology
     */
    public JulianYearOfEraField(qe.b_2 yearField, BasicChronology chronology) {
        super(yearField, DateTimeFieldType.o);
        this.chronology = chronology;
    }

    @Override
    public long a(long instant, int value) {
        return b.a(instant, value);
    }

    @Override
    public int m() {
        // There is no year of era 0 in this field.
        return 1;
    }

    @Override
    public long z(long instant, int value) {
        hc.c_2.E(this, value, 1, l()
        );

        // Years before the first era are counted backwards from 1.
        if (chronology.n0(instant) <= 0) {
            // Inside the era, values 1, 2, 3 map to years 0, -1, -2.
            value = 1 - value;
        }
        return b.z(instant, value);
    }

    @Override
    public int b(long instant) {
        int year = b.b(instant);
        if (year <= 0) {
            // The proleptic year 0 reads as 1 and -1 reads as 2, mirroring z.
            return 1 - year;
        } else {
            return year;
        }
    }

    @Override
    public int l() {
        return b.l();
    }

    @Override
    public qe.d_2 o() {
        return chronology.y;
    }

    @Override
    public long t(long instant) {
        return b.t(instant);
    }

    @Override
    public long u(long instant) {
        return b.u(instant);
    }

    @Override
    public long v(long instant) {
        return b.v(instant);
    }
}
