package ji;

/** kotlin.jvm.internal.Intrinsics under its real and its short member names. */
public class Intrinsics {
    protected Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(Object value, String name) {
        a_2.f(value, name);
    }

    public static void g(Object value, String name) {
        a_2.g(value, name);
    }

    public static void e(Object value, String expression) {
        a_2.e(value, expression);
    }

    public static void c(Object value, String expression) {
        a_2.c(value, expression);
    }

    public static void d(Object value) {
        a_2.d(value);
    }

    public static boolean b(Object first, Object second) {
        return a_2.b(first, second);
    }

    public static void m(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static String k(String self, Object other) {
        return a_2.k(self, other);
    }
}
