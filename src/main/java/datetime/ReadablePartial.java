package datetime;

import org.joda.time.DateTimeFieldType;

/**
 * Partial date-time held as parallel field types and values under one chronology. getFieldType(i)
 * and getValueAt(i) describe the same field for the same index.
 */
public interface ReadablePartial extends Comparable<ReadablePartial> {

    int M(DateTimeFieldType fieldType);

    /**
     * Gets the field type at the specified index.
     *
     * @param index  the index to retrieve
     * @return the field at the specified index
     */
    DateTimeFieldType getFieldType(int index);

    /**
     * Gets the chronology of this partial.
     *
     * @return the chronology
     */
    Chronology getChronology();

    /**
     * Gets the value at the specified index.
     *
     * @param index  the index to retrieve
     * @return the value of the field at the specified index
     */
    int getValueAt(int index);

    /**
     * Returns the number of fields in this partial instant.
     *
     * @return the field count
     */
    int size();

    /**
     * Checks whether the field type is supported by this partial.
     *
     * @param fieldType  the field type to check
     * @return true if the field type is supported
     */
    boolean isSupported(DateTimeFieldType fieldType);
}
