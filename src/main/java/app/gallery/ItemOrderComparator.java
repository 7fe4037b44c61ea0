/*
 * Sorts gallery items by createdAt in ascending order, using Kotlin's compareValues, which places
 * a null createdAt before any value.
 */
package app.gallery;

import app.gallery2.DisplayableGallery;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class ItemOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        return ComparisonsKt.compareValues(((DisplayableGallery) o).createdAt, ((DisplayableGallery) o1).createdAt);
    }
}
