/*
 * A single-method interface, so a Java lambda can serve as the release step.
 */
package app.events2;

/**
 * The unbind step of a component's lifecycle: onCleared releases what dismiss (or start) set up.
 */
public interface Lifecycle {
    void onCleared();
}
