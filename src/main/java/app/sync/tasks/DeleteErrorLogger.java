/*
 * Singleton function reference that passes the Throwable to Timber.e and returns Unit, so it can
 * stand in wherever a one-argument Kotlin callback is expected.
 */
package app.sync.tasks;

import timber.log.Timber;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Error callback for added-task push fetches. It logs and returns Unit.
 */
public final class DeleteErrorLogger extends FunctionReferenceImpl implements Function1 {
    /**
     * The class holds no state, so one shared instance serves any number of subscriptions.
     */
    public static final DeleteErrorLogger INSTANCE = new DeleteErrorLogger();

    public DeleteErrorLogger() {
        // These arguments only describe the referenced function: one parameter, Timber's
        // e(Throwable). invoke calls Timber.e directly.
        super(1, Timber.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object th) {
        Timber.e((Throwable) th);
        return Unit.INSTANCE;
    }
}
