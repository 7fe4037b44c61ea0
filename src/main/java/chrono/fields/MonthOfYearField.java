package chrono.fields;

import java.util.Locale;

import org.joda.time.DateTimeFieldType;
import org.joda.time.IllegalFieldValueException;
import org.joda.time.chrono.BasicChronology;
import org.joda.time.field.ImpreciseDateTimeField;

public final class MonthOfYearField extends ImpreciseDateTimeField {
    public final BasicChronology chronology;
    public final int maxValue;
    public final int february;

    /**
     * @param chronology the chronology to use
     */
    public MonthOfYearField(BasicChronology chronology) {
        // The field uses DateTimeFieldType.t and a duration taken from the chronology; maxValue 12
        // and february 2 drive the month arithmetic below.
        super(DateTimeFieldType.t, chronology
                .U()
        );
        this.chronology = chronology;
        maxValue = 12;
        february = 2;
    }


    // Adds months, carrying over into years and clamping the day to the length of the new month.
    @Override
    public long a(long instant, int value) {
        if (value != 0) {
            long timeOfDay = chronology.e0(instant);
            int year = chronology.n0(instant);
            int month = chronology.h0(instant, year);
            // Zero-based month index after the add. For example, month 11 plus 3 gives 13, which
            // becomes month 2 of the next year.
            int i = month - 1 + value;
            int totalMonthsDelta;
            // Only when a negative add crosses below January is the index shifted by 12, with the
            // year base moved the opposite way to balance it.
            if (month > 0 && i < 0) {
                if (Math.signum(maxValue + value) == Math.
                        signum(value)) {
                    i = (i + maxValue);
                    totalMonthsDelta = year - 1;
                } else {
                    i = (i - maxValue);
                    totalMonthsDelta = year + 1;
                }
            } else {
                totalMonthsDelta = year;
            }
            int newYear;
            int newMonth;
            if (i >= 0) {
                newYear = i / maxValue + totalMonthsDelta;
                newMonth = i % maxValue + 1;
            } else {
                // Java division truncates toward zero, so one more year is taken off. For example,
                // month 3 minus 5 gives i = -15 with base year+1, which becomes October of year-1.
                newYear = i / maxValue + totalMonthsDelta - 1;
                int recalc = Math.abs(i) % maxValue;
                if (recalc == 0) {
                    recalc = maxValue;
                }
                newMonth = (maxValue - recalc + 1);
                // When |i| is a multiple of 12 the truncated division already counts that year, so
                // the extra year is given back.
                if (newMonth == 1) {
                    ++newYear;
                }
            }
            int day = chronology.Y(instant, year, month);
            int max = chronology.b0(newYear, newMonth);
            // The day is clamped to the new month's length, so January 31 plus one month lands on
            // the last day of February.
            if (day > max) {
                day = max;
            }
            // The time of day is carried over unchanged.
            instant = chronology.q0(newYear, newMonth, day) + timeOfDay;
        }
        return instant;
    }

    // Same as a(long, int) for amounts that do not fit into an int, with a range check on the resulting year.
    @Override
    public long E(long instant, long value) {
        int i = (int) value;
        // Amounts that fit in an int take the int path.
        if (i == value) {
            return a(instant, i);
        }
        long timeOfDay = chronology.e0(instant);
        int year = chronology.n0(instant);
        int month = chronology.h0(instant, year);
        // This is kept as a long so that huge amounts cannot overflow before the year check.
        long totalMonths = month - 1 + value;
        long newYear;
        long newMonth;
        if (totalMonths >= 0) {
            newYear = year + totalMonths / maxValue;
            newMonth = (totalMonths % maxValue) + 1;
        } else {
            newYear = year + (totalMonths / maxValue) - 1;
            int recalc = (int) (Math.abs(totalMonths) % maxValue);
            if (recalc == 0) {
                recalc = maxValue;
            }
            newMonth = (maxValue - recalc + 1);
            if (newMonth == 1) {
                ++newYear;
            }
        }
        // The narrowing casts below rely on this check.
        if (newYear < chronology.f0() || newYear > chronology.d0()) {
            throw new IllegalArgumentException("Magnitude of add amount is too large: " + value);
        }
        int dayToUse = (int) newYear;
        int monthToUse = (int) newMonth;
        int day = chronology.Y(instant, year, month);
        int max = chronology.b0(dayToUse, monthToUse);
        if (day > max) {
            day = max;
        }
        return chronology.q0(dayToUse, monthToUse, day) + timeOfDay;
    }

    // Number of whole months between the two instants.
    @Override
    public long G(long minuendInstant, long subtrahendInstant) {
        // Swapping the instants here means the code below only sees a minuend at or after the
        // subtrahend.
        if (minuendInstant < subtrahendInstant) {
            return -F(subtrahendInstant, minuendInstant);
        }

        int minuendYear = chronology.n0(minuendInstant);
        int minuendMonth = chronology.h0(minuendInstant, minuendYear);

        int subtrahendYear = chronology.n0(subtrahendInstant);
        int subtrahendMonth = chronology.h0(subtrahendInstant, subtrahendYear);

        long difference = minuendYear - subtrahendYear;
        // For example, 2021-03 against 2020-11 gives 1 * 12 + 3 - 11 = 4 before the partial-month
        // check.
        difference = (difference * maxValue) + minuendMonth - subtrahendMonth;

        int minuendDayOfMonth = chronology.Y(minuendInstant, minuendYear, minuendMonth);

        int maxMinuend = chronology.b0(minuendYear, minuendMonth);
        // When the minuend is on the last day of its month and the subtrahend's day is later, the
        // subtrahend is adjusted using the minuend's day before the remainders are compared.
        if (minuendDayOfMonth == maxMinuend) {
            int subtrahendDayOfMonth = chronology.Y(subtrahendInstant, subtrahendYear, subtrahendMonth);
            if (subtrahendDayOfMonth > minuendDayOfMonth) {
                subtrahendInstant = chronology.L.z(subtrahendInstant, minuendDayOfMonth);
            }
        }

        long minuendRemainder = minuendInstant - chronology.r0(minuendYear, minuendMonth);
        long subtrahendRemainder = subtrahendInstant - chronology.r0(subtrahendYear, subtrahendMonth);

        // An unfinished last month is not counted.
        if (minuendRemainder < subtrahendRemainder) {
            difference--;
        }

        return difference;
    }

    @Override
    public int b(long instant) {
        return chronology.h0(instant, chronology.n0(instant));
    }

    @Override
    public String c(int fieldValue, Locale locale) {
        return se.d_2.b(locale).e[fieldValue];
    }

    @Override
    public String f(int fieldValue, Locale locale) {
        return se.d_2.b(locale).d[fieldValue];
    }

    @Override
    public qe.d_2 j() {
        return chronology.s;
    }

    @Override
    public int k(Locale locale) {
        return se.d_2.b(locale).l;
    }

    @Override
    public int l() {
        return maxValue;
    }

    @Override
    public int m() {
        return 1;
    }

    @Override
    public qe.d_2 o() {
        return chronology.w;
    }

    @Override
    public boolean q(long instant) {
        int year = chronology.n0(instant);
        return chronology.t0(year) && chronology.h0(instant, year) == february;
    }

    @Override
    public long t(long instant) {
        return instant - v(instant);
    }

    @Override
    public long v(long instant) {
        int y = chronology.n0(instant);
        int m = chronology.h0(instant, y);
        return chronology.r0(y, m);
    }

    @Override
    public long z(long instant, int month) {
        hc.c_2.E(this, month, 1, maxValue);

        int year = chronology.n0(instant);
        int day = chronology.Y(instant, year,
                chronology.h0(instant, year));
        // The day is clamped so that moving from a 31st into a shorter month stays valid.
        int max = chronology.b0(year, month);
        if (day > max) {
            day = max;
        }
        return chronology.q0(year, month, day) + chronology.e0(instant);
    }

    @Override
    public int C(String text, Locale locale) {
        Integer value = se.d_2.b(locale).i.get(text);
        if (value != null) {
            return value.intValue();
        }
        // Text that is not in the locale's map is rejected rather than defaulted.
        throw new IllegalFieldValueException(DateTimeFieldType.t, text);
    }

    @Override
    public boolean r() {
        return false;
    }

}
