package app.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import timber.log.Timber;


public final class ErrorLogger extends FunctionReferenceImpl implements Function1 {
    /**
     * Stateless shared instance; invoke accepts only Throwable arguments, and others fail the cast.
     */
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public Object invoke(Object error) {
        Timber.e((Throwable) error);
        return Unit.INSTANCE;
    }

    public ErrorLogger() {
        super(1, Timber.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }
}
