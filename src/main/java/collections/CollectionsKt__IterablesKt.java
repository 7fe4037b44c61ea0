package collections;

import kotlin.collections.CollectionsKt;

/** Kotlin's Iterables helpers (their file class is not public) under the name the mappers use. */
public final class CollectionsKt__IterablesKt {
    private CollectionsKt__IterablesKt() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
