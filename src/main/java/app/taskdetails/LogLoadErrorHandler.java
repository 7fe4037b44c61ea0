/*
 * A function reference to Timber.e(Throwable) that logs an error and returns Unit.
 * TaskDetailsViewModel passes its shared INSTANCE as the error handler of the task-updates
 * subscription.
 */
package app.taskdetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import timber.log.Timber;

public final class LogLoadErrorHandler extends FunctionReferenceImpl implements Function1 {
    public static final LogLoadErrorHandler INSTANCE = new LogLoadErrorHandler();

    public LogLoadErrorHandler() {
        super(1, Timber.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object error) {
        Timber.e((Throwable) error);
        return Unit.INSTANCE;
    }
}
