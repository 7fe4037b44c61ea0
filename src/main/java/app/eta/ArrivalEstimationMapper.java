/*
 * Converts an ArrivalTimeEstimation into a TaskDetails made of display strings plus a timeline of
 * work-time activities. Timestamps are parsed by parseDateTime and printed in the device's default
 * zone. Ride time and time to the next activity come from periodUntil, which measures against the
 * current clock, so the same input mapped at two moments gives different text. A null input or a
 * null link makes the affected fields fall back: times and dates become empty strings, distances
 * become "-", and the timeline becomes an empty list. Resources supplies the localized weekday
 * abbreviations and rest-type names.
 */
package app.eta;

import android.content.res.Resources;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import tasklist.TaskDetails;
import org.joda.time.field.FieldUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mappers.Mapper;
import kotlin.text.StringsKt;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.DurationFieldType;
import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.joda.time.base.BaseDateTime;
import org.joda.time.chrono.ISOChronology;
import org.joda.time.format.PeriodFormatterBuilder;

import pl.brarevo.trucker.R;
import pl.brarevo.trucker.model.task.Arrival;
import pl.brarevo.trucker.model.task.ArrivalTimeEstimation;
import pl.brarevo.trucker.model.task.Distance;
import pl.brarevo.trucker.model.task.WorkTimeActivity;

import org.joda.time.format.DateTimeFormat;

import items.TimelineItem;
import org.joda.time.DateTimeField;

public final class ArrivalEstimationMapper extends Mapper<ArrivalTimeEstimation, TaskDetails> {
    /**
     * Source of the weekday abbreviation array and the three rest-type labels used by map.
     */
    public final Resources resources;

    public ArrivalEstimationMapper(Resources resources) {
        this.resources = resources;
    }

    /**
     * Expects yyyy-MM-dd'T'HH:mm:ss followed by a numeric offset such as +0100, and moves the
     * result into the default zone so later HH:mm or dd.MM.yyyy printing shows local wall time.
     * Text that does not match the pattern makes DateTime.parse throw IllegalArgumentException.
     */
    public final DateTime parseDateTime(String date) {
        return DateTime.parse(date, DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ").withZone(DateTimeZone.getDefault()));
    }

    /**
     * Prints the day as dd.MM.yyyy in the default zone, or returns an empty string for null; a
     * non-null string that does not parse still throws from parseDateTime.
     */
    public final String formatDay(String date) {
        if (date == null) {
            return "";
        }
        DateTime dateTime = parseDateTime(date);
        String day = DateTimeFormat.forPattern("dd.MM.yyyy").withZone(DateTimeZone.getDefault()).print(dateTime);
        Intrinsics.checkNotNullExpressionValue(day, "convertStringToDateTime(date).toString(Time.getDayFormatter())");
        return day;
    }

    /**
     * Keeps only the text before the first dot and appends km, so "123.7" gives "123 km"
     * (truncated, not rounded); null gives "-".
     */
    public final String formatKm(String distance) {
        if (distance == null) {
            return "-";
        }
        String km = String.format("%s km", Arrays.copyOf(new Object[]{CollectionsKt.first(StringsKt.split(distance, new String[]{"."}, false, 0))}, 1));
        Intrinsics.checkNotNullExpressionValue(km, "java.lang.String.format(format, *args)");
        return km;
    }

    /**
     * Works like formatDay but prints 24-hour hours and minutes, so a local time of five past two
     * in the afternoon gives "14:05".
     */
    public final String formatTime(String date) {
        if (date == null) {
            return "";
        }
        DateTime dateTime = parseDateTime(date);
        String time = DateTimeFormat.forPattern("HH:mm").withZone(DateTimeZone.getDefault()).print(dateTime);
        Intrinsics.checkNotNullExpressionValue(time, "convertStringToDateTime(date).toString(Time.getHoursFormatter())");
        return time;
    }

    /**
     * Builds each TaskDetails field on its own, re-reading arrival and distance from the estimate
     * each time, so a null link only blanks the fields that depend on it.
     */
    @Override
    public final TaskDetails map(ArrivalTimeEstimation arrivalTimeEstimation) {
        String arrivalTimeWithoutRest;
        Arrival arrival;
        String rideTime;
        // Sets arrivalTimeWithoutRest to null when the estimate, its arrival or that arrival's
        // time is missing; otherwise the assignment inside the condition keeps the value.
        if (arrivalTimeEstimation == null || (arrival = arrivalTimeEstimation.getArrival()) == null || (arrivalTimeWithoutRest = arrival.getArrivalTimeWithoutRest()) == null) {
            arrivalTimeWithoutRest = null;
        }
        if (arrivalTimeWithoutRest == null) {
            rideTime = "";
        } else {
            // Ride time is the period from now until arrival without rest. The days pattern is
            // used only when at least one whole day remains, so 1 day 2 h 3 m prints "1 d 02 h 03
            // m" and 2 h 3 m prints "02 h 03 m".
            Period ridePeriod = periodUntil(arrivalTimeWithoutRest);
            if (ridePeriod.getDays() > 0) {
                PeriodFormatterBuilder builder = new PeriodFormatterBuilder();
                // printZeroAlways keeps zero fields, so 0 h 5 m prints "00 h 05 m" instead of
                // dropping the hours.
                builder.printZeroAlways();
                builder.minimumPrintedDigits(1);
                builder.appendDays();
                builder.appendSuffix(" d ");
                builder.printZeroAlways();
                builder.minimumPrintedDigits(2);
                builder.appendHours();
                builder.appendSuffix(" h ");
                builder.printZeroAlways();
                builder.minimumPrintedDigits(2);
                builder.appendMinutes();
                builder.appendSuffix(" m");
                rideTime = builder.toFormatter().print(ridePeriod);
                Intrinsics.checkNotNullExpressionValue(rideTime, "Time.periodDaysFormatter().print(ridePeriod)");
            } else {
                PeriodFormatterBuilder builder = new PeriodFormatterBuilder();
                builder.printZeroAlways();
                builder.minimumPrintedDigits(2);
                builder.appendHours();
                builder.appendSuffix(" h ");
                builder.printZeroAlways();
                builder.minimumPrintedDigits(2);
                builder.appendMinutes();
                builder.appendSuffix(" m");
                rideTime = builder.toFormatter().print(ridePeriod);
                Intrinsics.checkNotNullExpressionValue(rideTime, "Time.periodHoursFormatter().print(ridePeriod)");
            }
        }
        String arrivalTimeWithRest;
        Arrival arrival2;
        if (arrivalTimeEstimation != null && (arrival2 = arrivalTimeEstimation.getArrival()) != null) {
            arrivalTimeWithRest = arrival2.getArrivalTimeWithRest();
        } else {
            arrivalTimeWithRest = null;
        }
        String arrivalTimeWithoutRest2;
        Arrival arrival3;
        if (arrivalTimeEstimation != null && (arrival3 = arrivalTimeEstimation.getArrival()) != null) {
            arrivalTimeWithoutRest2 = arrival3.getArrivalTimeWithoutRest();
        } else {
            arrivalTimeWithoutRest2 = null;
        }
        String restTime;
        if (arrivalTimeWithRest == null || arrivalTimeWithoutRest2 == null) {
            restTime = "";
        } else {
            DateTime withRest = parseDateTime(arrivalTimeWithRest);
            DateTime withoutRest = parseDateTime(arrivalTimeWithoutRest2);
            // Rest time is the span from arrival without rest to arrival with rest, so 22:00 to
            // 07:00 the next morning gives 9 hours, printed "09 h 00 m"; the choice of pattern
            // follows the same days rule as ride time.
            Period restPeriod = new Period(withoutRest, withRest);
            if (restPeriod.getDays() > 0) {
                PeriodFormatterBuilder builder = new PeriodFormatterBuilder();
                builder.printZeroAlways();
                builder.minimumPrintedDigits(1);
                builder.appendDays();
                builder.appendSuffix(" d ");
                builder.printZeroAlways();
                builder.minimumPrintedDigits(2);
                builder.appendHours();
                builder.appendSuffix(" h ");
                builder.printZeroAlways();
                builder.minimumPrintedDigits(2);
                builder.appendMinutes();
                builder.appendSuffix(" m");
                restTime = builder.toFormatter().print(restPeriod);
                Intrinsics.checkNotNullExpressionValue(restTime, "Time.periodDaysFormatter().print(restPeriod)");
            } else {
                PeriodFormatterBuilder builder = new PeriodFormatterBuilder();
                builder.printZeroAlways();
                builder.minimumPrintedDigits(2);
                builder.appendHours();
                builder.appendSuffix(" h ");
                builder.printZeroAlways();
                builder.minimumPrintedDigits(2);
                builder.appendMinutes();
                builder.appendSuffix(" m");
                restTime = builder.toFormatter().print(restPeriod);
                Intrinsics.checkNotNullExpressionValue(restTime, "Time.periodHoursFormatter().print(restPeriod)");
            }
        }
        Distance distance;
        // Both distances go through formatKm, so a missing distance object or value shows "-".
        String distanceLeft = formatKm((arrivalTimeEstimation == null || (distance = arrivalTimeEstimation.getDistance()) == null) ? null : distance.getLeft());
        Distance distance2;
        String distanceTotal = formatKm((arrivalTimeEstimation == null || (distance2 = arrivalTimeEstimation.getDistance()) == null) ? null : distance2.getTotal());
        Arrival arrival4;
        // Arrival date, arrival time and weekday are all taken from the arrival time with rest.
        String arrivalDate = formatDay((arrivalTimeEstimation == null || (arrival4 = arrivalTimeEstimation.getArrival()) == null) ? null : arrival4.getArrivalTimeWithRest());
        Arrival arrival5;
        String arrivalTime = formatTime((arrivalTimeEstimation == null || (arrival5 = arrivalTimeEstimation.getArrival()) == null) ? null : arrival5.getArrivalTimeWithRest());
        String arrivalTimeWithRest2;
        Arrival arrival6;
        if (arrivalTimeEstimation != null && (arrival6 = arrivalTimeEstimation.getArrival()) != null) {
            arrivalTimeWithRest2 = arrival6.getArrivalTimeWithRest();
        } else {
            arrivalTimeWithRest2 = null;
        }
        String dayOfWeekName;
        if (arrivalTimeWithRest2 == null) {
            dayOfWeekName = "";
        } else {
            DateTime arrivalWithRest = parseDateTime(arrivalTimeWithRest2);
            DateTimeField dayOfWeekField = arrivalWithRest.getChronology().dayOfWeek();
            int dayOfWeek = arrivalWithRest.dayOfWeek().get();
            String[] stringArray = this.resources.getStringArray(R.array.eta_days_of_week_abbreviation);
            Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray(R.array.eta_days_of_week_abbreviation)");
            // Joda numbers weekdays from 1 for Monday to 7 for Sunday, so dayOfWeek - 1 indexes
            // the array Monday-first, and a Sunday reads element 6. The resource array needs at
            // least seven entries in that order.
            dayOfWeekName = stringArray[dayOfWeek - 1];
            Intrinsics.checkNotNullExpressionValue(dayOfWeekName, "daysDictionary[dayOfWeek - 1]");
        }
        List<WorkTimeActivity> workTimeActivities = arrivalTimeEstimation != null ? arrivalTimeEstimation.getWorkTimeActivities() : null;
        String nextActivityTime;
        // Only the first activity counts here, measured as the period from now until its begin; an
        // empty list gives an empty string, just as null does.
        if (workTimeActivities == null || workTimeActivities.isEmpty()) {
            nextActivityTime = "";
        } else {
            // Printed with the hours and minutes pattern only, so 1 h 30 m left gives "01 h 30 m".
            Period ridePeriod = periodUntil(CollectionsKt.first(workTimeActivities).getBegin());
            PeriodFormatterBuilder builder = new PeriodFormatterBuilder();
            builder.printZeroAlways();
            builder.minimumPrintedDigits(2);
            builder.appendHours();
            builder.appendSuffix(" h ");
            builder.printZeroAlways();
            builder.minimumPrintedDigits(2);
            builder.appendMinutes();
            builder.appendSuffix(" m");
            nextActivityTime = builder.toFormatter().print(ridePeriod);
            Intrinsics.checkNotNullExpressionValue(nextActivityTime, "Time.periodHoursFormatter().print(ridePeriod)");
        }
        // The timeline reads the same list again. Null yields the shared empty list, while an
        // empty list yields an empty ArrayList.
        Iterable activities = arrivalTimeEstimation != null ? arrivalTimeEstimation.getWorkTimeActivities() : null;
        List items;
        if (activities == null) {
            items = EmptyList.INSTANCE;
        } else {
            // Presized to the collection's size, or to 10 when the iterable is not a Collection.
            ArrayList timeline = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(activities, 10));
            for (WorkTimeActivity activity : (Iterable<WorkTimeActivity>) activities) {
                // The hours text reads "HH:mm - HH:mm" from begin to end, such as "08:00 - 08:45".
                String hours = String.format("%s - %s", Arrays.copyOf(new Object[]{formatTime(activity.getBegin()), formatTime(activity.getEnd())}, 2));
                Intrinsics.checkNotNullExpressionValue(hours, "java.lang.String.format(format, *args)");
                Object[] args = new Object[2];
                args[0] = formatDay(activity.getBegin());
                String type = activity.getType();
                String typeName;
                // Type matching is exact and case-sensitive; any other value, including null,
                // shows "-".
                if (Intrinsics.areEqual(type, "Break")) {
                    typeName = this.resources.getString(R.string.rests_break);
                    Intrinsics.checkNotNullExpressionValue(typeName, "resources.getString(R.string.rests_break)");
                } else if (Intrinsics.areEqual(type, "DailyRest")) {
                    typeName = this.resources.getString(R.string.rests_daily);
                    Intrinsics.checkNotNullExpressionValue(typeName, "resources.getString(R.string.rests_daily)");
                } else if (!Intrinsics.areEqual(type, "WeeklyRest")) {
                    typeName = "-";
                } else {
                    typeName = this.resources.getString(R.string.rests_weekly);
                    Intrinsics.checkNotNullExpressionValue(typeName, "resources.getString(R.string.rests_weekly)");
                }
                args[1] = typeName;
                // The description is the begin day followed by the localized type name, separated
                // by one space.
                String description = String.format("%s %s", Arrays.copyOf(args, 2));
                Intrinsics.checkNotNullExpressionValue(description, "java.lang.String.format(format, *args)");
                String begin = activity.getBegin();
                String end = activity.getEnd();
                // begin and end are parsed here without a null check, so each activity needs both
                // timestamps.
                long beginMillis = parseDateTime(begin).getMillis();
                long endMillis = parseDateTime(end).getMillis();
                long nowMillis = new DateTime().getMillis();
                // An activity is current when now falls inside it with both ends inclusive, so now
                // equal to end still counts.
                boolean isCurrent = beginMillis <= nowMillis && nowMillis <= endMillis;
                timeline.add(new TimelineItem(hours, description, isCurrent, 0, 8));
            }
            items = timeline;
        }
        // Argument order must match the TaskDetails constructor: ride, rest, distance left,
        // distance total, arrival date, arrival time, weekday, next activity, timeline.
        return new TaskDetails(rideTime, restTime, distanceLeft, distanceTotal, arrivalDate, arrivalTime, dayOfWeekName, nextActivityTime, items);
    }

    // Time left until the given date, split into days and time fields (no weeks)
    public final Period periodUntil(String date) {
        BaseDateTime target = parseDateTime(date);
        BaseDateTime now = new DateTime();
        // Milliseconds left. This is negative when the date is already past, which makes the
        // resulting fields negative or zero.
        long left = target.getMillis() - now.getMillis();
        int millis = (int) (left % 1000L);
        int[] values = new int[8];
        values[0] = 0;
        values[1] = 0;
        values[2] = 0;
        values[3] = 0;
        values[4] = 0;
        values[5] = 0;
        // The whole remaining time goes into the seconds slot and the remainder into millis, so
        // 93,784,500 ms becomes 93,784 s and 500 ms before normalizing.
        values[6] = (int) (left / 1000L);
        values[7] = millis;
        PeriodType type = PeriodType.standard();
        Period period = new Period(values[0], values[1], values[2], values[3], values[4], values[5], values[6], values[7], type);
        PeriodType standardType = PeriodType.dayTime();
        // Sums the fields back to milliseconds; with only seconds and millis set, this equals
        // left.
        long total = period.getMillis();
        total = period.getSeconds() * 1000L + total;
        total = period.getMinutes() * 60000L + total;
        total = period.getHours() * 3600000L + total;
        total = period.getDays() * 86400000L + total;
        total = period.getWeeks() * 604800000L + total;
        ISOChronology chronology = ISOChronology.getInstanceUTC();
        // Splitting the total under dayTime and UTC ISO rules gives days, hours, minutes, seconds
        // and millis with fixed 24-hour days, so the example above becomes 1 d 2 h 3 m 4 s 500 ms.
        Period normalized = new Period(total, standardType, chronology);
        PeriodType periodType = period.getPeriodType();
        int years = period.getYears();
        int months = period.getMonths();
        if (years != 0 || months != 0) {
            long totalMonths = years * 12L + months;
            if (standardType.indexOf(DurationFieldType.years()) >= 0) {
                int wholeYears = FieldUtils.safeToInt(totalMonths / 12L);
                int[] newValues = normalized.getValues();
                newValues[0] = wholeYears;
                PeriodType normalizedType = normalized.getPeriodType();
                normalized = new Period(newValues, normalizedType);
                totalMonths -= (long) (wholeYears * 12);
            }
            if (standardType.indexOf(DurationFieldType.months()) >= 0) {
                int wholeMonths = FieldUtils.safeToInt(totalMonths);
                int[] newValues = normalized.getValues();
                newValues[1] = wholeMonths;
                PeriodType normalizedType = normalized.getPeriodType();
                normalized = new Period(newValues, normalizedType);
                totalMonths -= (long) wholeMonths;
            }
            if (totalMonths != 0L) {
                String message = new StringBuilder("Unable to normalize as PeriodType is missing either years or months but period has a month/year amount: ")
                        .append(period.toString()).toString();
                throw new UnsupportedOperationException(message);
            }
        }
        return normalized;
    }
}
