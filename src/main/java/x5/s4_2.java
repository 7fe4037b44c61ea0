package x5;

import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

/**
 * A class that the shrinker merged from Kotlin stdlib facades, under its short names:
 * p/q = listOf, t = mutableListOf, c = compareValues, e = createFailure.
 */
public final class s4_2 {
    private s4_2() {
    }

    public static <T> List<T> p(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> q(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> t(T[] elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    public static <T extends Comparable<?>> int c(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }

    public static Object e(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
