/*
 * Stores three long columns; copy casts both arguments to ColumnInfoF and assigns all three from
 * source to destination.
 */
package zennoza;

import io.realm.internal.ColumnInfo;

public final class ColumnInfoF extends ColumnInfo {
    public long col1;
    public long col2;
    public long col3;

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        ColumnInfoF from = (ColumnInfoF) src;
        ColumnInfoF to = (ColumnInfoF) dst;
        to.col2 = from.col2;
        to.col3 = from.col3;
        to.col1 = from.col1;
    }

    protected ColumnInfoF() {
        super(0, false);
    }
}
