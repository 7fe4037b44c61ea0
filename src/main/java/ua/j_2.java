package ua;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under its short name: E = collectionSizeOrDefault. */
public final class j_2 {
    private j_2() {
    }

    public static <T> int E(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
