/*
 * Three long column values that copy transfers between two ColumnInfoE instances; any other
 * ColumnInfo type fails the cast.
 */
package zennoza;

import io.realm.internal.ColumnInfo;

public final class ColumnInfoE extends ColumnInfo {
    public long col1;
    public long col2;
    public long col3;

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        ColumnInfoE from = (ColumnInfoE) src;
        ColumnInfoE to = (ColumnInfoE) dst;
        to.col2 = from.col2;
        to.col3 = from.col3;
        to.col1 = from.col1;
    }

    protected ColumnInfoE() {
        super(0, false);
    }
}
