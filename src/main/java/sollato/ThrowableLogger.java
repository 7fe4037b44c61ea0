package sollato;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;


/**
 * One shared instance. Each call hands the Throwable to tj.a_2.c and returns Unit.INSTANCE.
 */
public final class ThrowableLogger extends FunctionReferenceImpl implements Function1 {
    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    public ThrowableLogger() {
        super(1, tj.a_2.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        tj.a_2.c((Throwable) obj);
        return Unit.INSTANCE;
    }
}
