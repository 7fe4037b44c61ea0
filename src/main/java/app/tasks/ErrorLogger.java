package app.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;


public final class ErrorLogger extends FunctionReferenceImpl implements Function1 {
    /**
     * Stateless shared instance; k accepts only Throwable arguments, and others fail the cast.
     */
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public Object invoke(Object obj) {
        tj.a_2.c((Throwable) obj);
        return Unit.INSTANCE;
    }

    public ErrorLogger() {
        super(1, tj.a_2.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }
}
