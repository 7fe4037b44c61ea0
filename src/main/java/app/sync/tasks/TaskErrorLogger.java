/*
 * Stateless function reference passing a Throwable to Timber.e and returning Unit, exposed as one
 * shared instance.
 */
package app.sync.tasks;

import timber.log.Timber;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TaskErrorLogger extends FunctionReferenceImpl implements Function1 {
    public static final TaskErrorLogger INSTANCE = new TaskErrorLogger();

    public TaskErrorLogger() {
        // Names Timber.e(Throwable) as the referenced one-argument function.
        super(1, Timber.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object th) {
        Timber.e((Throwable) th);
        return Unit.INSTANCE;
    }
}
