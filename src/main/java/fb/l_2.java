package fb;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 whose invoke is k. */
public interface l_2<P, R> extends Function1<P, R> {
    R k(P p);

    @Override
    default R invoke(P p) {
        return k(p);
    }
}
