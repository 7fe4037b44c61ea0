/*
 * Looks up a class name in the realm's shared realm and wraps its table in a PrimitiveTable, with
 * column info read from the table itself; an empty name throws and an unknown name yields null.
 */
package zennoza;

import io.realm.internal.Table;

public class DynamicSchemaImpl extends Schema {
    public DynamicSchemaImpl(io.realm.BaseRealm realm) {
        super(realm, null);
    }

    @Override
    public ObjectSchema get(String str) {
        if (str.isEmpty()) {
            throw new IllegalArgumentException("Null or empty class names are not allowed");
        } else if (this.realm.q.hasTable(Table.k(str))) {
            return new PrimitiveTable(this.realm, this, this.realm.q.getTable(Table.k(str)));
        } else {
            return null;
        }
    }
}
