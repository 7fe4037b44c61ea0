package app.vehicle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Holds no state, so the single INSTANCE is shared by every subscription. invoke forwards the
 * error and returns Unit.
 */
public final class ErrorLogger extends FunctionReferenceImpl implements Function1 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    public ErrorLogger() {
        super(1, tj.a_2.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        tj.a_2.c((Throwable) obj);
        return Unit.INSTANCE;
    }
}
