/*
 * Closed set of display states posted on the view model's relay; Empty is its only case and is a
 * stateless singleton.
 */
package app.tasks;

public abstract class DisplayState {

    public DisplayState(gb.DefaultConstructorMarker marker) {}

    public DisplayState() {}

    public static final class Empty extends DisplayState {
        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super(null);
        }
    }
}
