package app.main;

/**
 * Action type of MainViewModel's router; ViewReducer's main-screen branch accepts none.
 */
public abstract class ScreenAction {
}
