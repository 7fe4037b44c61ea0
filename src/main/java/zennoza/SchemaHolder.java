/*
 * Wraps a Schema so that FieldPath can use it as its schema source.
 */
package zennoza;

import io.realm.internal.fields.FieldPath;

public class SchemaHolder implements FieldPath.SchemaSource {
    public final Schema schema;

    public SchemaHolder(Schema schema) {
        this.schema = schema;
    }
}
