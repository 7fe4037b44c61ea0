package ua;

import java.util.List;

import kotlin.collections.ArraysKt;

/** kotlin.collections.ArraysKt under its short names. */
public final class h_2 {
    private h_2() {
    }

    public static <T> List<T> V(T[] array) {
        return ArraysKt.toList(array);
    }

    public static <T> T K(T[] array) {
        return ArraysKt.firstOrNull(array);
    }
}
