package app.history;

/** The actions of AuthReducer's history branch, which accepts none of them. */
public abstract class HistoryAction {
}
