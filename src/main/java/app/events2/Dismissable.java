package app.events2;

/**
 * Adds dismiss to the Lifecycle contract; UserSessionManager implements both onCleared and dismiss.
 */
public interface Dismissable extends Lifecycle {
    void dismiss();
}
