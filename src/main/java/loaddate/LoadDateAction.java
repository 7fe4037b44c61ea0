package loaddate;

/**
 * Action type of LoadDomainViewModel's router; ViewReducer's load-date branch accepts none.
 */
public abstract class LoadDateAction {
}
