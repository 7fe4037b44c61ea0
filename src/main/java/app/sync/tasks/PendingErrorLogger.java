/*
 * Error callback used by the ETA-update task fetch in TaskSubscriber. It passes the Throwable to
 * Timber.e and returns Unit.
 */
package app.sync.tasks;

import timber.log.Timber;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PendingErrorLogger extends FunctionReferenceImpl implements Function1 {
    /**
     * Stateless, so a single shared instance is enough.
     */
    public static final PendingErrorLogger INSTANCE = new PendingErrorLogger();

    public PendingErrorLogger() {
        // Metadata naming Timber.e(Throwable) as the referenced one-argument function.
        super(1, Timber.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object th) {
        Timber.e((Throwable) th);
        return Unit.INSTANCE;
    }
}
