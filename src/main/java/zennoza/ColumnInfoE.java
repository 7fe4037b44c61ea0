package zennoza;

import columns.ColumnKeys;

public final class ColumnInfoE extends ColumnKeys {
    public long col1;
    public long col2;
    public long col3;

    /**
     * Copies all three column keys; both arguments must be ColumnInfoE instances.
     */
    @Override
    public final void copy(ColumnKeys src, ColumnKeys dst) {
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
