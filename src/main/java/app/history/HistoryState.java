package app.history;

import mvi.State;

/** The states of AuthReducer's history branch. */
public abstract class HistoryState implements State {
}
