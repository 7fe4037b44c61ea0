/*
 * Backs a native OsList holding either Date elements or integral numbers stored as long, chosen by
 * valueType, and each operation switches on that value. Writes widen any Number to long through
 * longValue, and get narrows the stored long back to the element class given at construction, so
 * the list hands back the boxed type it was created for.
 */
package zennoza;

import io.realm.internal.OsList;

import java.util.Date;
import java.util.Locale;

import io.realm.ManagedListOperator;

public final class DateListAccessor extends ManagedListOperator {
    // 0: Date elements, anything else: integral number elements stored as long
    public final int valueType;

    public DateListAccessor(io.realm.BaseRealm realm, OsList osList, Class cls, int i) {
        super(realm, osList, cls);
        this.valueType = i;
    }

    @Override
    public void appendValue(Object obj) {
        switch (this.valueType) {
            case 0:
                ((OsList) this.osList).c((Date) obj);
                return;
            default:
                ((OsList) this.osList).f(((Number) obj).longValue());
                return;
        }
    }

    @Override
    public void checkValidValue(Object obj) {
        switch (this.valueType) {
            case 0:
                if (obj != null && !(obj instanceof Date)) {
                    Locale locale = Locale.ENGLISH;
                    Object[] objArr = new Object[]{"java.util.Date", obj.getClass().getName()};
                    throw new IllegalArgumentException(String.format(locale, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", objArr));
                }
                return;
            default:
                // Any Number passes this check; a fractional value such as 2.9 is then stored as
                // 2, because longValue truncates.
                if (obj != null && !(obj instanceof Number)) {
                    Locale locale2 = Locale.ENGLISH;
                    Object[] objArr2 = new Object[]{"java.lang.Long, java.lang.Integer, java.lang.Short, java.lang.Byte", obj.getClass().getName()};
                    throw new IllegalArgumentException(String.format(locale2, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", objArr2));
                }
                return;
        }
    }

    @Override
    public Object get(int i) {
        switch (this.valueType) {
            case 0:
                return (Date) ((OsList) this.osList).l(i);
            default:
                // A null stored element is returned as null before any conversion, so no unboxing
                // is attempted.
                Long value = (Long) ((OsList) this.osList).l(i);
                if (value == null) {
                    return null;
                }
                Object converted;
                // The element class comes from the constructor's cls argument and decides the
                // boxed type of every value read.
                Class cls = (Class) this.elementClass;
                if (cls == Long.class) {
                    return value;
                }
                // Narrowing keeps only the low bits: a stored 300 reads back as 300 for a Short
                // list but as 44 for a Byte list.
                if (cls == Integer.class) {
                    return Integer.valueOf(value.intValue());
                }
                if (cls == Short.class) {
                    converted = Short.valueOf(value.shortValue());
                } else if (cls == Byte.class) {
                    converted = Byte.valueOf(value.byteValue());
                } else {
                    // An element class other than Long, Integer, Short or Byte is caught only when
                    // an element is read, not at construction.
                    throw new IllegalStateException("Unexpected element type: " + cls.getName());
                }
                // Casting through cls checks the converted value against the element class before
                // it is returned.
                return (Number) cls.cast(converted);
        }
    }

    @Override
    public void insertValue(int i, Object obj) {
        switch (this.valueType) {
            case 0:
                ((OsList) this.osList).o(i, (Date) obj);
                return;
            default:
                ((OsList) this.osList).r(i, ((Number) obj).longValue());
                return;
        }
    }

    @Override
    public void setValue(int i, Object obj) {
        switch (this.valueType) {
            case 0:
                ((OsList) this.osList).B(i, (Date) obj);
                return;
            default:
                ((OsList) this.osList).E(i, ((Number) obj).longValue());
                return;
        }
    }
}
