package text;

import java.util.List;

import kotlin.text.StringsKt;

/** String helpers of the Kotlin runtime under short names. */
public final class Strings {
    private Strings() {
    }

    public static String concat(String self, Object other) {
        return self + other;
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder start(String start) {
        return new StringBuilder(start);
    }

    public static List<String> split(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        return StringsKt.split(text, delimiters, ignoreCase, limit);
    }
}
