// Stand-in for the vendor's spanned grid layout manager (pl.brarevo.common.android, not served): a
// grid of spanCount columns in which each item takes the columns its SpanLookup gives.
package pl.brarevo.common.android.recycler;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical, non-reversed GridLayoutManager with spanCount columns, in which each item's width in
 * columns comes from a SpanLookup.
 */
public class SpannedGridLayoutManager extends GridLayoutManager {

    public interface SpanLookup {
        /**
         * Called with an adapter position; the result must not be null, because its columnSpan is
         * read directly.
         */
        SpanSize getSpanSize(int position);
    }

    public static final class SpanSize {
        public final int columnSpan;
        public final int rowSpan;

        public SpanSize(int columnSpan, int rowSpan) {
            this.columnSpan = columnSpan;
            this.rowSpan = rowSpan;
        }
    }

    public SpannedGridLayoutManager(final SpanLookup spanLookup, final int spanCount) {
        super(null, spanCount, RecyclerView.VERTICAL, false);
        setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Clamped to the grid: with spanCount 3, a columnSpan of 5 becomes 3 and a
                // columnSpan of 2 stays 2; rowSpan is not consulted.
                return Math.min(spanCount, spanLookup.getSpanSize(position).columnSpan);
            }
        });
    }
}
