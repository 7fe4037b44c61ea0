package w9;

import io.reactivex.internal.functions.ObjectHelper;

/** RxJava's ObjectHelper under its short names: a = verifyPositive. */
public final class b_2 {
    private b_2() {
    }

    public static int a(int value, String paramName) {
        return ObjectHelper.verifyPositive(value, paramName);
    }
}
