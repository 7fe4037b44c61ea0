package zennoza;

import columns.ColumnKeys;

public final class ColumnInfoF extends ColumnKeys {
    public long col1;
    public long col2;
    public long col3;

    /**
     * Copies all three column keys; both arguments must be ColumnInfoF instances.
     */
    @Override
    public final void copy(ColumnKeys src, ColumnKeys dst) {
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
