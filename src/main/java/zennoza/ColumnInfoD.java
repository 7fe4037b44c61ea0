/*
 * Column-index holder with nine long columns; copy moves all nine values from the source to the
 * destination.
 */
package zennoza;

import io.realm.internal.ColumnInfo;

public final class ColumnInfoD extends ColumnInfo {
    public long col1;
    public long col2;
    public long col3;
    public long col4;
    public long col5;
    public long col6;
    public long col7;
    public long col8;
    public long col9;

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        // Both arguments must be ColumnInfoD, or these casts throw ClassCastException.
        ColumnInfoD from = (ColumnInfoD) src;
        ColumnInfoD to = (ColumnInfoD) dst;
        to.col2 = from.col2;
        to.col3 = from.col3;
        to.col4 = from.col4;
        to.col5 = from.col5;
        to.col6 = from.col6;
        to.col7 = from.col7;
        to.col8 = from.col8;
        to.col9 = from.col9;
        to.col1 = from.col1;
    }

    protected ColumnInfoD() {
        super(0, false);
    }
}
