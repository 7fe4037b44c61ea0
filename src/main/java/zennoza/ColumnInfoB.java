/*
 * Column-index holder with eleven long columns for one Realm class; copy moves each of the eleven
 * values from one instance to another.
 */
package zennoza;

import io.realm.internal.ColumnInfo;

public final class ColumnInfoB extends ColumnInfo {
    public long col1;
    public long col10;
    public long col11;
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
        // Both arguments must be ColumnInfoB, or these casts throw ClassCastException.
        ColumnInfoB from = (ColumnInfoB) src;
        ColumnInfoB to = (ColumnInfoB) dst;
        to.col2 = from.col2;
        to.col3 = from.col3;
        to.col4 = from.col4;
        to.col5 = from.col5;
        to.col6 = from.col6;
        to.col7 = from.col7;
        to.col8 = from.col8;
        to.col9 = from.col9;
        to.col10 = from.col10;
        to.col11 = from.col11;
        to.col1 = from.col1;
    }

    protected ColumnInfoB() {
        super(0, false);
    }
}
