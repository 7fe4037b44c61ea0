/*
 * Events for the item-open LiveData; OpenItem carries the task id the renderer uses to find the
 * tagged card and open its details.
 */
package tasks.start;

import gb.DefaultConstructorMarker;

public abstract class ItemOpenEvent {
    public ItemOpenEvent(DefaultConstructorMarker marker) {
    }

    public ItemOpenEvent() {
    }

    public static final class OpenItem extends ItemOpenEvent {
        public OpenItem(String taskId) {
            super(null);
            this.taskId = taskId;
        }
        public final String taskId;
    }
}
