package app.events2;

/**
 * Adds dismiss to the Lifecycle contract; UserSessionManager implements both clear and dismiss.
 */
public interface Dismissable extends Lifecycle {
    void dismiss();
}
