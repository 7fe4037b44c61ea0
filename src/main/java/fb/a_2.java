package fb;

import kotlin.jvm.functions.Function0;

/** kotlin.jvm.functions.Function0 whose invoke is e. */
public interface a_2<R> extends Function0<R> {
    R e();

    @Override
    default R invoke() {
        return e();
    }
}
