package app.main;

import alerts.ViewState;

/**
 * State type held by MainViewModel's router.
 */
public abstract class ScreenState implements ViewState {

    public ScreenState() {}

    /**
     * The starting state given to the router in MainViewModel.
     */
    public static final class Initial extends ScreenState {
        public static final ScreenState.Initial INSTANCE = new ScreenState.Initial();

        public Initial() {
            super();
        }
    }
}
