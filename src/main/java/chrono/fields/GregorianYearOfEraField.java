package chrono.fields;

import org.joda.time.DateTimeFieldType;
import org.joda.time.chrono.GregorianChronology;

public class GregorianYearOfEraField extends te.b_2 {
    public static final qe.b_2 yearOfEraField = new GregorianYearOfEraField();

    public GregorianYearOfEraField() {
        super(GregorianChronology.u0.R, DateTimeFieldType.o);
    }

    @Override
    public long a(long instant, int value) {
        return b.a(instant, value);
    }

    @Override
    public int m() {
        // Year of era 0 is allowed here because the underlying year passes through 0.
        return 0;
    }

    @Override
    public long z(long instant, int value) {
        // The value is checked against 0..l() before any sign change.
        hc.c_2.E(this, value, 0, l());

        // Negative years keep their sign when set.
        if (b.b(instant) < 0) {
            value = -value;
        }
        return super.z(instant, value);
    }

    @Override
    public int b(long instant) {
        int year = b.b(instant);
        if (year < 0) {
            // The sign is dropped, so -5 and 5 both read as 5.
            return -year;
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
        return GregorianChronology.u0.y;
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
