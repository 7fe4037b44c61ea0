package app.details;

/** The actions of AuthReducer's details branch, which accepts none of them. */
public abstract class DetailsAction {
}
