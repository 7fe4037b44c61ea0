/*
 * Immutable pair of a task id and a success flag, both set once by the constructor.
 */
package status;

/** The outcome of a task's status change on the server: the task's id and whether it went through. */
public final class NoteStatus {
    public final String id;
    public final boolean success;

    public NoteStatus(String id, boolean success) {
        this.id = id;
        this.success = success;
    }
}
