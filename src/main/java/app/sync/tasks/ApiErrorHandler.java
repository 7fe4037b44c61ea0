/*
 * Error callback that logs the failure as a warning with a fixed prefix and then has the task
 * domain republish its tasks. Subscribers therefore still get the current list after an API error,
 * with nothing stored or removed.
 */
package app.sync.tasks;

import timber.log.Timber;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApiErrorHandler extends Lambda implements Function1 {
    public final TaskDomain domain;

    public ApiErrorHandler(TaskDomain taskDomain) {
        super(1);
        this.domain = taskDomain;
    }

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        Timber.w(Intrinsics.stringPlus("fromApi error: ", th));
        this.domain.publishTasks();
        return Unit.INSTANCE;
    }
}
