/*
 * Base for the step Store.dispatch runs: reduce takes any action object and the current state, and
 * its result becomes the Store's state.
 */
package mvi;

/** Turns an action and the current state into the next state. */
public abstract class Reducer {
    public abstract State reduce(Object action, State state);
}
