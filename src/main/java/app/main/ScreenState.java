/*
 * Base state type for the main screen's Store; Initial is the singleton state that the store
 * starts in.
 */
package app.main;

import mvi.State;
public abstract class ScreenState implements State {

    public ScreenState() {}

    public static final class Initial extends ScreenState {
        public static final ScreenState.Initial INSTANCE = new ScreenState.Initial();

        public Initial() {
            super();
        }
    }
}
