/*
 * Events that MainViewModel and its handlers post to the view through actions. ShowProgress and
 * HideProgress carry no data and are used through their INSTANCE singletons. TaskMessage carries a
 * task name and ErrorMessage carries text. Every subclass is final, so a consumer can branch on
 * the concrete type.
 */
package app.main;

public abstract class ViewEvent {

    public ViewEvent() {}

    public static final class ShowProgress extends ViewEvent {
        public static final ViewEvent.ShowProgress INSTANCE = new ViewEvent.ShowProgress();

        public ShowProgress() {
            super();
        }
    }

    public static final class HideProgress extends ViewEvent {
        public static final ViewEvent.HideProgress INSTANCE = new ViewEvent.HideProgress();

        public HideProgress() {
            super();
        }
    }

    public static final class TaskMessage extends ViewEvent {
        public final String taskName;

        // Only the task name is kept; the message is not stored.
        public TaskMessage(String taskName, String message) {
            super();
            this.taskName = taskName;
        }
    }

    public static final class ErrorMessage extends ViewEvent {
        public final String message;

        /**
         * TaskNoteHandler passes a task's note here, so message can hold note text and not only
         * error text.
         */
        public ErrorMessage(String message) {
            super();
            this.message = message;
        }
    }
}
