package ua;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under its short names: O/P = first, S = getOrNull. */
public final class n_2 {
    private n_2() {
    }

    public static <T> T O(Iterable<? extends T> iterable) {
        return CollectionsKt.first(iterable);
    }

    public static <T> T P(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T S(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }
}
