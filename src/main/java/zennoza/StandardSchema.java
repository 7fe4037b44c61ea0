/*
 * Schema that resolves class names to DynamicTable objects using column info from getColumnInfo,
 * with the ColumnIndices given at construction passed to the base; an empty name throws and a
 * missing table yields null.
 */
package zennoza;

import io.realm.internal.Table;

import io.realm.internal.ColumnIndices;

public class StandardSchema extends Schema {
    public StandardSchema(io.realm.BaseRealm realm, ColumnIndices columnIndices) {
        super(realm, columnIndices);
    }

    @Override
    public ObjectSchema get(String str) {
        if (str.isEmpty()) {
            throw new IllegalArgumentException("Null or empty class names are not allowed");
        } else if (this.realm.q.hasTable(Table.k(str))) {
            Table table = this.realm.q.getTable(Table.k(str));
            return new DynamicTable(this.realm, this, table, getColumnInfo(str));
        } else {
            return null;
        }
    }
}
