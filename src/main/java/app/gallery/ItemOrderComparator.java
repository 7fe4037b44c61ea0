package app.gallery;

import app.gallery2.DisplayableGallery;
import java.util.Comparator;
import x5.s4_2;

public final class ItemOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        // Compares the order fields only; arguments that are not DisplayableGallery throw
        // ClassCastException.
        return s4_2.c(((DisplayableGallery) o).createdAt, ((DisplayableGallery) o1).createdAt);
    }
}
