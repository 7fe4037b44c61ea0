package ia;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;

/** RxKotlin's pairing function of Observables.combineLatest under its short name: a pairs two values. */
public final class a_2 implements BiFunction<Object, Object, Pair<Object, Object>> {
    public static final a_2 a = new a_2();

    @Override
    public Pair<Object, Object> apply(Object first, Object second) {
        return new Pair<>(first, second);
    }
}
