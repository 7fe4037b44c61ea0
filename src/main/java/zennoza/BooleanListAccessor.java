/*
 * Adapts a native OsList of booleans to the ManagedListOperator contract: checkValidValue rejects
 * values of the wrong type, and the append, insert, set and get methods cast elements and call the
 * OsList.
 */
package zennoza;

import io.realm.internal.OsList;

import java.util.Locale;

import io.realm.ManagedListOperator;

public final class BooleanListAccessor extends ManagedListOperator {
    public BooleanListAccessor(io.realm.BaseRealm realm, OsList osList, Class<Boolean> cls) {
        super(realm, osList, cls);
    }

    @Override
    public void appendValue(Object obj) {
        ((OsList) this.osList).b((Boolean) obj);
    }

    @Override
    public void checkValidValue(Object obj) {
        // Null passes the check, so null elements can reach the OsList calls.
        if (obj == null || (obj instanceof Boolean)) {
            return;
        }
        Locale locale = Locale.ENGLISH;
        Object[] objArr = new Object[]{"java.lang.Boolean", obj.getClass().getName()};
        // For example, passing the Integer 1 throws with "actual: java.lang.Integer";
        // Locale.ENGLISH keeps the message the same on every device locale.
        throw new IllegalArgumentException(String.format(locale, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", objArr));
    }

    @Override
    public Object get(int i) {
        return (Boolean) ((OsList) this.osList).l(i);
    }

    @Override
    public void insertValue(int i, Object obj) {
        ((OsList) this.osList).n(i, (Boolean) obj);
    }

    @Override
    public void setValue(int i, Object obj) {
        ((OsList) this.osList).A(i, (Boolean) obj);
    }
}
