package ji;

import kotlin.jvm.internal.Intrinsics;

/** Short names of kotlin.jvm.internal.Intrinsics. */
public class a_2 {
    protected a_2() {
    }

    public static void f(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void g(Object value, String name) {
        Intrinsics.checkParameterIsNotNull(value, name);
    }

    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void c(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    public static void d(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static String k(String self, Object other) {
        return Intrinsics.stringPlus(self, other);
    }
}
