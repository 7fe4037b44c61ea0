/*
 * Month-of-year field over a BasicChronology. Month arithmetic splits an instant into year, month,
 * day and millis of day through the chronology, then rebuilds it with getYearMonthDayMillis after
 * clamping the day to the target month's length. The long add narrows to the int add when it can,
 * getDifferenceAsLong counts whole months, and month names go through GJLocaleSymbols for the
 * locale. The field is not lenient.
 */
package chrono.fields;

import java.util.Locale;

import org.joda.time.DateTimeFieldType;
import org.joda.time.IllegalFieldValueException;
import org.joda.time.DurationField;
import org.joda.time.chrono.BasicChronology;
import org.joda.time.chrono.GJLocaleSymbols;
import org.joda.time.field.FieldUtils;
import org.joda.time.field.ImpreciseDateTimeField;

public final class MonthOfYearField extends ImpreciseDateTimeField {
    public final BasicChronology chronology;
    public final int maxValue;
    public final int february;

    /**
     * @param chronology the chronology to use
     */
    public MonthOfYearField(BasicChronology chronology) {
        // The field uses DateTimeFieldType.MONTH_OF_YEAR_TYPE and a duration taken from the chronology; maxValue 12
        // and february 2 drive the month arithmetic below.
        super(DateTimeFieldType.MONTH_OF_YEAR_TYPE, chronology
                .getAverageMillisPerMonth()
        );
        this.chronology = chronology;
        maxValue = 12;
        february = 2;
    }


    // Adds months, carrying over into years and clamping the day to the length of the new month.
    @Override
    public long add(long instant, int value) {
        // A zero amount returns the instant untouched, skipping the split and rebuild.
        if (value != 0) {
            long timeOfDay = chronology.getMillisOfDay(instant);
            int year = chronology.getYear(instant);
            int month = chronology.getMonthOfYear(instant, year);
            // i is the zero-based month plus the amount; November plus 3 gives 10 + 3 = 13, which
            // later becomes base year + 1 and month 13 % 12 + 1 = 2.
            int i = month - 1 + value;
            int totalMonthsDelta;
            // Months are 1 to 12, so this runs whenever the target falls before January of the
            // current year; either arm shifts i by twelve and the base year by one the other way,
            // leaving the target unchanged.
            if (month > 0 && i < 0) {
                // True only when value is below -12; March minus 5 takes the other arm, giving i =
                // -3 - 12 = -15 with base year + 1.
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
                // Java's / truncates toward zero, hence the extra -1; continuing, -15 / 12 = -1
                // gives year - 1, and recalc 3 gives month 12 - 3 + 1 = 10, October.
                newYear = i / maxValue + totalMonthsDelta - 1;
                int recalc = Math.abs(i) % maxValue;
                if (recalc == 0) {
                    recalc = maxValue;
                }
                newMonth = (maxValue - recalc + 1);
                // A multiple of twelve lands on January, which the -1 above overcounts: January
                // minus 12 becomes i = -24 and newYear = year - 2, corrected here to year - 1.
                if (newMonth == 1) {
                    ++newYear;
                }
            }
            int day = chronology.getDayOfMonth(instant, year, month);
            int max = chronology.getDaysInYearMonth(newYear, newMonth);
            // January 31 plus one month lands on the last day of February.
            if (day > max) {
                day = max;
            }
            instant = chronology.getYearMonthDayMillis(newYear, newMonth, day) + timeOfDay;
        }
        return instant;
    }

    // Same as add(long, int) for amounts that do not fit into an int, with a range check on the resulting year.
    @Override
    public long add(long instant, long value) {
        // Amounts that survive the int cast unchanged go to the int overload.
        int i = (int) value;
        if (i == value) {
            return add(instant, i);
        }
        long timeOfDay = chronology.getMillisOfDay(instant);
        int year = chronology.getYear(instant);
        int month = chronology.getMonthOfYear(instant, year);
        // Kept in long so the month total cannot overflow; negative totals use the same truncation
        // correction as the int overload.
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
        // Checked while still long, so the int casts below cannot wrap.
        if (newYear < chronology.getMinYear() || newYear > chronology.getMaxYear()) {
            throw new IllegalArgumentException("Magnitude of add amount is too large: " + value);
        }
        int dayToUse = (int) newYear;
        int monthToUse = (int) newMonth;
        int day = chronology.getDayOfMonth(instant, year, month);
        int max = chronology.getDaysInYearMonth(dayToUse, monthToUse);
        if (day > max) {
            day = max;
        }
        return chronology.getYearMonthDayMillis(dayToUse, monthToUse, day) + timeOfDay;
    }

    // Number of whole months between the two instants.
    @Override
    public long getDifferenceAsLong(long minuendInstant, long subtrahendInstant) {
        // An earlier minuend is swapped and negated, so the rest sees a non-negative span.
        if (minuendInstant < subtrahendInstant) {
            return -getDifference(subtrahendInstant, minuendInstant);
        }

        int minuendYear = chronology.getYear(minuendInstant);
        int minuendMonth = chronology.getMonthOfYear(minuendInstant, minuendYear);

        int subtrahendYear = chronology.getYear(subtrahendInstant);
        int subtrahendMonth = chronology.getMonthOfYear(subtrahendInstant, subtrahendYear);

        long difference = minuendYear - subtrahendYear;
        // Count from year and month alone: March 2021 minus November 2020 gives 1 * 12 + 3 - 11 =
        // 4.
        difference = (difference * maxValue) + minuendMonth - subtrahendMonth;

        int minuendDayOfMonth = chronology.getDayOfMonth(minuendInstant, minuendYear, minuendMonth);

        int maxMinuend = chronology.getDaysInYearMonth(minuendYear, minuendMonth);
        // When the minuend is on its month's last day, a later subtrahend day is pulled down to
        // it, so February 28, 2021 minus January 31, 2021 at the same time of day compares against
        // January 28 and counts one month, not zero.
        if (minuendDayOfMonth == maxMinuend) {
            int subtrahendDayOfMonth = chronology.getDayOfMonth(subtrahendInstant, subtrahendYear, subtrahendMonth);
            if (subtrahendDayOfMonth > minuendDayOfMonth) {
                subtrahendInstant = chronology.iDayOfMonth.set(subtrahendInstant, minuendDayOfMonth);
            }
        }

        long minuendRemainder = minuendInstant - chronology.getYearMonthMillis(minuendYear, minuendMonth);
        long subtrahendRemainder = subtrahendInstant - chronology.getYearMonthMillis(subtrahendYear, subtrahendMonth);

        // If the minuend sits earlier within its month than the subtrahend within its own, the
        // last month is incomplete: March 10 minus January 15 gives 2, then 9 days < 14 days drops
        // it to 1.
        if (minuendRemainder < subtrahendRemainder) {
            difference--;
        }

        return difference;
    }

    @Override
    public int get(long instant) {
        return chronology.getMonthOfYear(instant, chronology.getYear(instant));
    }

    @Override
    public String getAsShortText(int fieldValue, Locale locale) {
        return GJLocaleSymbols.forLocale(locale).iShortMonths[fieldValue];
    }

    @Override
    public String getAsText(int fieldValue, Locale locale) {
        return GJLocaleSymbols.forLocale(locale).iMonths[fieldValue];
    }

    @Override
    public DurationField getLeapDurationField() {
        return chronology.iDays;
    }

    @Override
    public int getMaximumTextLength(Locale locale) {
        return GJLocaleSymbols.forLocale(locale).iMaxMonthLength;
    }

    @Override
    public int getMaximumValue() {
        return maxValue;
    }

    @Override
    public int getMinimumValue() {
        return 1;
    }

    @Override
    public DurationField getRangeDurationField() {
        return chronology.iYears;
    }

    @Override
    public boolean isLeap(long instant) {
        int year = chronology.getYear(instant);
        // Only February counts as leap, and only in a year the chronology calls leap.
        return chronology.isLeapYear(year) && chronology.getMonthOfYear(instant, year) == february;
    }

    @Override
    public long remainder(long instant) {
        return instant - roundFloor(instant);
    }

    @Override
    public long roundFloor(long instant) {
        int y = chronology.getYear(instant);
        int m = chronology.getMonthOfYear(instant, y);
        return chronology.getYearMonthMillis(y, m);
    }

    @Override
    public long set(long instant, int month) {
        // Strict 1 to 12 check; 13 throws IllegalFieldValueException rather than rolling into the
        // next year.
        FieldUtils.verifyValueBounds(this, month, 1, maxValue);

        int year = chronology.getYear(instant);
        int day = chronology.getDayOfMonth(instant, year,
                chronology.getMonthOfYear(instant, year));
        int max = chronology.getDaysInYearMonth(year, month);
        // Setting month 4 on January 31 yields April 30, with the time of day kept.
        if (day > max) {
            day = max;
        }
        return chronology.getYearMonthDayMillis(year, month, day) + chronology.getMillisOfDay(instant);
    }

    @Override
    public int convertText(String text, Locale locale) {
        // The text is looked up as given in the locale's parse map; a miss throws
        // IllegalFieldValueException.
        Integer value = GJLocaleSymbols.forLocale(locale).iParseMonths.get(text);
        if (value != null) {
            return value.intValue();
        }
        throw new IllegalFieldValueException(DateTimeFieldType.MONTH_OF_YEAR_TYPE, text);
    }

    @Override
    public boolean isLenient() {
        return false;
    }

}
