package w9;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;

/** RxJava's io.reactivex.internal.functions.Functions under its short names. */
public final class a_2 {
    private a_2() {
    }

    /** Functions.Array2Func: a two-argument function applied to an array of two values. */
    public static final class a_3<R> implements Function<Object[], R> {
        private final Function<Object[], R> function;

        public a_3(BiFunction<?, ?, ? extends R> function) {
            this.function = Functions.toFunction((BiFunction<Object, Object, R>) function);
        }

        @Override
        public R apply(Object[] values) throws Exception {
            return function.apply(values);
        }
    }
}
