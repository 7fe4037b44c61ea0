/*
 * Error callback that clears the loading flag by emitting false on taskEvents.loading. The
 * throwable is only null-checked, not logged.
 */
package app.sync.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaskFetchFailure extends Lambda implements Function1 {
    public final TaskDomain domain;

    public TaskFetchFailure(TaskDomain taskDomain) {
        super(1);
        this.domain = taskDomain;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        this.domain.taskEvents.loading.onNext(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
