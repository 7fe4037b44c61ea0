/*
 * A function reference to Timber.e(Throwable) that logs an error and returns Unit.
 * TaskDetailsViewModel uses its shared INSTANCE as the error handler of the note-status
 * subscription.
 */
package app.taskdetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import timber.log.Timber;

public final class LogStatusErrorHandler extends FunctionReferenceImpl implements Function1 {
    public static final LogStatusErrorHandler INSTANCE = new LogStatusErrorHandler();

    public LogStatusErrorHandler() {
        super(1, Timber.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object error) {
        Timber.e((Throwable) error);
        return Unit.INSTANCE;
    }
}
