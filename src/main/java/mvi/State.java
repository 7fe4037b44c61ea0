package mvi;

/** A screen state that a Store holds and its Reducer produces. */
public interface State {
}
