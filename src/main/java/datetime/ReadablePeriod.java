/*
 * Interface exposing a Joda PeriodType, a size, and field types and int values read by index.
 */
package datetime;

import org.joda.time.DurationFieldType;
import org.joda.time.PeriodType;

public interface ReadablePeriod {

    PeriodType getPeriodType();

    int b(DurationFieldType fieldType);

    DurationFieldType getFieldType(int index);

    int getValueAt(int index);

    int size();
}
