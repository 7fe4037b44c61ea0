/*
 * Object schema over a Table with column info supplied by the caller, as StandardSchema does;
 * getFieldPath builds a FieldPath for a field name through this schema, limited to the given field
 * types.
 */
package zennoza;

import io.realm.RealmFieldType;
import io.realm.internal.Table;

import java.util.Arrays;
import java.util.HashSet;
import java.util.regex.Pattern;

import io.realm.internal.ColumnInfo;
import io.realm.internal.fields.FieldPath;

public class DynamicTable extends ObjectSchema {
    public DynamicTable(io.realm.BaseRealm realm, Schema schema, Table table, ColumnInfo columnInfo) {
        super(realm, schema, table, columnInfo);
    }

    @Override
    public FieldPath getFieldPath(String str, RealmFieldType... types) {
        SchemaHolder schemaHolder = new SchemaHolder(this.schema);
        Table table = this.table;
        Pattern fieldPattern = FieldPath.PATTERN;
        // The varargs types become a set, so duplicate types collapse and a call with no types
        // passes an empty set.
        FieldPath fieldPath = FieldPath.create(schemaHolder, table, str, null, new HashSet(Arrays.asList(types)));
        return fieldPath;
    }
}
