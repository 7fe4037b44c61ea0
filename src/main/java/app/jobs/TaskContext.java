/*
 * Holds one ItemCache created per instance; the marker constructor ignores its argument and builds
 * the same state.
 */
package app.jobs;

import cache.ItemCache;

import gb.DefaultConstructorMarker;

public final class TaskContext {
    public final ItemCache cache = new ItemCache(7, null);

    public TaskContext(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public TaskContext() {
    }
}
