/*
 * Connects a native OsList of doubles to ManagedListOperator: any Number is accepted and turned
 * into a double with doubleValue before append, insert or set, and get returns the stored Double.
 */
package zennoza;

import io.realm.internal.OsList;

import java.util.Locale;

import io.realm.ManagedListOperator;

public final class DoubleListAccessor extends ManagedListOperator {
    public DoubleListAccessor(io.realm.BaseRealm realm, OsList osList, Class<Double> cls) {
        super(realm, osList, cls);
    }

    @Override
    public void appendValue(Object obj) {
        ((OsList) this.osList).d(((Number) obj).doubleValue());
    }

    @Override
    public void checkValidValue(Object obj) {
        // Null passes, and any Number subclass is accepted, not only Double.
        if (obj == null || (obj instanceof Number)) {
            return;
        }
        Locale locale = Locale.ENGLISH;
        Object[] objArr = new Object[]{"java.lang.Number", obj.getClass().getName()};
        throw new IllegalArgumentException(String.format(locale, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", objArr));
    }

    @Override
    public Object get(int i) {
        // Returns the stored value as a Double, so an Integer 3 that was appended reads back as
        // 3.0.
        return (Double) ((OsList) this.osList).l(i);
    }

    @Override
    public void insertValue(int i, Object obj) {
        ((OsList) this.osList).p(i, ((Number) obj).doubleValue());
    }

    @Override
    public void setValue(int i, Object obj) {
        ((OsList) this.osList).C(i, ((Number) obj).doubleValue());
    }
}
