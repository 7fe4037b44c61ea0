package ud;

import kotlin.text.StringsKt;

/** Kotlin's StringsKt under its short names: V = contains(text, other, ignoreCase). */
public final class m_2 {
    private m_2() {
    }

    public static boolean V(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
