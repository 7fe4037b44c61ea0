/*
 * Backs a native OsList of byte arrays, floats or strings, with valueType choosing the case for
 * every operation, so one class serves three element types. checkValidValue does the type check;
 * the write methods only cast or convert, floats through floatValue.
 */
package zennoza;

import io.realm.internal.OsList;

import java.util.Locale;

import io.realm.ManagedListOperator;

public final class PrimitiveListAccessor extends ManagedListOperator {
    // 0: byte[] elements, 1: float elements, anything else: String elements
    public final int valueType;

    public PrimitiveListAccessor(io.realm.BaseRealm realm, OsList osList, Class cls, int i) {
        super(realm, osList, cls);
        this.valueType = i;
    }

    @Override
    public void appendValue(Object obj) {
        switch (this.valueType) {
            case 0:
                ((OsList) this.osList).a((byte[]) obj);
                return;
            // Any Number is narrowed with floatValue, so a Double 0.1 becomes the nearest float
            // and an Integer 16777217 is stored as 16777216.
            case 1:
                ((OsList) this.osList).e(((Number) obj).floatValue());
                return;
            // Every valueType other than 0 and 1 lands here, so any other value means String
            // elements.
            default:
                ((OsList) this.osList).i((String) obj);
                return;
        }
    }

    @Override
    public void checkValidValue(Object obj) {
        switch (this.valueType) {
            case 0:
                // Null passes for every valueType, and only a non-null value of the wrong class
                // throws; for example, a String in a byte[] list reports "actual:
                // java.lang.String".
                if (obj != null && !(obj instanceof byte[])) {
                    Locale locale = Locale.ENGLISH;
                    Object[] objArr = new Object[]{"byte[]", obj.getClass().getName()};
                    throw new IllegalArgumentException(String.format(locale, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", objArr));
                }
                return;
            case 1:
                if (obj != null && !(obj instanceof Number)) {
                    Locale locale2 = Locale.ENGLISH;
                    Object[] objArr2 = new Object[]{"java.lang.Number", obj.getClass().getName()};
                    throw new IllegalArgumentException(String.format(locale2, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", objArr2));
                }
                return;
            default:
                if (obj != null && !(obj instanceof String)) {
                    Locale locale3 = Locale.ENGLISH;
                    Object[] objArr3 = new Object[]{"java.lang.String", obj.getClass().getName()};
                    throw new IllegalArgumentException(String.format(locale3, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", objArr3));
                }
                return;
        }
    }

    @Override
    public Object get(int i) {
        switch (this.valueType) {
            case 0:
                return (byte[]) ((OsList) this.osList).l(i);
            case 1:
                // A Double written earlier reads back as a Float, because it was stored through
                // floatValue.
                return (Float) ((OsList) this.osList).l(i);
            default:
                return (String) ((OsList) this.osList).l(i);
        }
    }

    @Override
    public void insertValue(int i, Object obj) {
        // Same three-way split as appendValue, with the index passed first to the OsList call.
        switch (this.valueType) {
            case 0:
                ((OsList) this.osList).m(i, (byte[]) obj);
                return;
            case 1:
                ((OsList) this.osList).q(i, ((Number) obj).floatValue());
                return;
            default:
                ((OsList) this.osList).u(i, (String) obj);
                return;
        }
    }

    @Override
    public void setValue(int i, Object obj) {
        switch (this.valueType) {
            case 0:
                ((OsList) this.osList).z(i, (byte[]) obj);
                return;
            case 1:
                ((OsList) this.osList).D(i, ((Number) obj).floatValue());
                return;
            default:
                ((OsList) this.osList).H(i, (String) obj);
                return;
        }
    }
}
