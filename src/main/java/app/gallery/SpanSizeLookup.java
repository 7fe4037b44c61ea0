/*
 * Decides grid cell sizes for the gallery layout: when enlargeFirst is set, position 0 takes a 2x2
 * span and every other position 1x1; otherwise every position is 1x1.
 */
package app.gallery;

import pl.brarevo.common.android.recycler.SpannedGridLayoutManager;

public final class SpanSizeLookup implements SpannedGridLayoutManager.SpanLookup {
    public final boolean enlargeFirst;

    public SpanSizeLookup(boolean enlargeFirst) {
        this.enlargeFirst = enlargeFirst;
    }

    // the first item spans a 2x2 cell when enabled
    @Override
    public SpannedGridLayoutManager.SpanSize getSpanSize(int position) {
        if (position == 0 && this.enlargeFirst) {
            return new SpannedGridLayoutManager.SpanSize(2, 2);
        }
        return new SpannedGridLayoutManager.SpanSize(1, 1);
    }
}
