/*
 * No-argument function object that clears the ItemCache of the TaskContext given at construction
 * each time it is invoked.
 */
package app.jobs;

import kotlin.jvm.functions.Function0;


import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ClearCacheTask extends Lambda implements Function0<Unit> {
    public final TaskContext holder;

    public ClearCacheTask(TaskContext taskContext) {
        super(0);
        this.holder = taskContext;
    }

    @Override
    public final Unit invoke() {
        this.holder.cache.clear();
        return Unit.INSTANCE;
    }
}
