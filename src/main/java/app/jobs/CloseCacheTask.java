/*
 * No-argument function object that closes the cache's target on each call; target must be a
 * Closer, or the cast throws ClassCastException.
 */
package app.jobs;

import closing.Closer;

import kotlin.jvm.functions.Function0;


import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class CloseCacheTask extends Lambda implements Function0<Unit> {
    public final TaskContext holder;

    public CloseCacheTask(TaskContext taskContext) {
        super(0);
        this.holder = taskContext;
    }

    @Override
    public final Unit invoke() {
        ((Closer) this.holder.cache.target).close();
        return Unit.INSTANCE;
    }
}
