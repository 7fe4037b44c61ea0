package collections;

/** Kotlin's collection size helper under the name the ETA mapper uses (see CollectionsKt__IterablesKt). */
public final class Iterables {
    private Iterables() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt__IterablesKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
