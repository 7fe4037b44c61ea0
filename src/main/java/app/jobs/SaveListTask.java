/*
 * No-argument function object that saves the list captured at construction into the TaskContext's
 * ItemCache; the list is held by reference, so changes made before invoke are saved too.
 */
package app.jobs;

import kotlin.jvm.functions.Function0;


import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SaveListTask extends Lambda implements Function0<Unit> {
    public final TaskContext holder;
    public final List items;

    public SaveListTask(TaskContext taskContext, List list) {
        super(0);
        this.holder = taskContext;
        this.items = list;
    }

    @Override
    public final Unit invoke() {
        this.holder.cache.save(this.items);
        return Unit.INSTANCE;
    }
}
