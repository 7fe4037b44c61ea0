/*
 * Shared, stateless function reference that forwards a Throwable to Timber.e and returns Unit.
 */
package app.sync.tasks;

import timber.log.Timber;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SyncErrorLogger extends FunctionReferenceImpl implements Function1 {
    public static final SyncErrorLogger INSTANCE = new SyncErrorLogger();

    public SyncErrorLogger() {
        // Records the referenced function, Timber.e(Throwable), with arity one.
        super(1, Timber.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object th) {
        Timber.e((Throwable) th);
        return Unit.INSTANCE;
    }
}
