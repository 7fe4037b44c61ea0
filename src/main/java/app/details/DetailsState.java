package app.details;

import mvi.State;

/** The states of AuthReducer's details branch. */
public abstract class DetailsState implements State {
}
