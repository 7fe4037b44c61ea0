/*
 * Immutable pairing of a TaskStatus with its task's id; both fields are final and set once.
 */
package status;

import pl.brarevo.trucker.model.task.TaskStatus;

/** A status to send for a task, kept until the server has taken it. */
public final class StatusUpdate {
    public final TaskStatus status;
    public final String taskId;

    public StatusUpdate(TaskStatus status, String taskId) {
        this.status = status;
        this.taskId = taskId;
    }
}
