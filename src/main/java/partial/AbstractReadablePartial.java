package partial;

import org.joda.time.Chronology;
import org.joda.time.DateTimeField;

import org.joda.time.DateTimeFieldType;

import org.joda.time.ReadablePartial;
import org.joda.time.field.FieldUtils;

/**
 * Abstract implementation of a partial, providing comparison, equality and
 * hash code based on the field types, the values and the chronology.
 * <p>
 * The subclass must provide the fields through {@link #getField(int, Chronology)}.
 */
public abstract class AbstractReadablePartial implements ReadablePartial, Comparable<ReadablePartial> {

    /**
     * Compares this partial with another returning an integer
     * indicating the order.
     * <p>
     * The fields are compared in order.
     * The first field that is non-equal is used to determine the result.
     * <p>
     * The specified object must be a partial instant whose field types
     * match those of this partial.
     *
     * @param partial  an object to check against
     * @return negative value if this is less, 0 if equal, or positive value if greater
     * @throws NullPointerException if the object is null
     * @throws ClassCastException   if it has field types that don't match
     */
    public int compareTo(ReadablePartial partial) {
        // The same instance is equal to itself, so the field-type checks below are skipped.
        if (this == partial) {
            return 0;
        }
        // Partials of different sizes or field types cannot be ordered, so they fail with
        // ClassCastException rather than returning an order.
        if (size() != partial.size()) {
            throw new ClassCastException("ReadablePartial objects must have matching field" +
                " types");
        }
        for (int i = 0, isize = size(); i < isize; i++) {
            if (getFieldType(i) != partial.getFieldType(i)) {
                throw new ClassCastException("ReadablePartial objects must have matching field" +
                    " types");
            }
        }
        // The first field is the most significant, so the first differing value decides the
        // result.
        for (int i = 0, isize = size(); i < isize; i++) {
            if (getValue(i) > partial.getValue(i)) {
                return 1;
            } else if (getValue(i) < partial.getValue(i)) {
                return -1;
            }
        }
        return 0;
    }

    /**
     * Compares this partial with the specified object for equality.
     * <p>
     * To be equal, the field types, the values and the chronology must be the same.
     *
     * @param partialObj  a partial object to check against
     * @return true if fields and chronology are the same
     */
    @Override
    public boolean equals(Object partialObj) {
        if (this == partialObj) {
            return true;
        }
        // Any ReadablePartial may be equal, not only subclasses of this class.
        if (partialObj instanceof ReadablePartial == false) {
            return false;
        }
        ReadablePartial other = (ReadablePartial) partialObj;
        if (this.size() != other.size()) {
            return false;
        }
        // Field types are compared by reference, not with equals.
        for (int i = 0, isize = this.size(); i < isize; i++) {
            if (getValue(i) != other.getValue(i) ||
                getFieldType(i) != other.getFieldType(i)) {
                return false;
            }
        }
        // The chronology is checked last, only after all sizes, values and field types match.
        return FieldUtils.equals(getChronology(), other.getChronology());
    }

    /**
     * Gets the field type at the specified index.
     *
     * @param index  the index to retrieve
     * @return the field type
     */
    @Override
    public DateTimeFieldType getFieldType(int index) {
        // The field type comes from the field resolved with this partial's own chronology, getChronology().
        return getField(index, getChronology()).getType();
    }

    /**
     * Subclasses supply the field at index for the given chronology; getFieldType() and so compareTo, equals
     * and hashCode all depend on it.
     */
    public abstract DateTimeField getField(int index, Chronology chronology);

    /**
     * Gets a hash code for the partial that is compatible with the
     * equals method.
     *
     * @return a suitable hash code
     */
    @Override
    public int hashCode() {
        // Uses the same values, field types and chronology as equals, so equal partials hash
        // equally. With one field of value 5: 23 * 157 + 5 = 3616, then 23 * 3616 plus the field
        // type's hash.
        int total = 157;
        for (int i = 0, isize = size(); i < isize; i++) {
            total = 23 * total + getValue(i);
            total = 23 * total + getFieldType(i).hashCode();
        }
        return total + getChronology().hashCode();
    }

}
