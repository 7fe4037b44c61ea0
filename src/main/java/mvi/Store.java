/*
 * Keeps one mutable state and its Reducer; dispatch replaces the state with the reducer's result
 * before notifying the listener, so getState called from the listener already returns the new
 * state.
 */
package mvi;

import kotlin.jvm.functions.Function1;

/**
 * Holds a screen's state. dispatch runs the reducer on the current state and hands the new state
 * to the listener.
 */
public class Store {
    public Function1 listener;
    private State state;
    private final Reducer reducer;

    public Store(State initialState, Reducer reducer) {
        this.state = initialState;
        this.reducer = reducer;
    }

    public State getState() {
        return state;
    }

    public void dispatch(Object action) {
        State next = reducer.reduce(action, state);
        state = next;
        // listener is a public raw Function1 that may stay null; dispatch then only updates the
        // state.
        if (listener != null) {
            listener.invoke(next);
        }
    }
}
