/*
 * Event base for plain screens; ScreenEvent offers one shared instance through instance.
 */
package screen;

/** What a plain screen asks for: ScreenEvent, to go back. */
public abstract class ScreenEvents {

    public static final class ScreenEvent extends ScreenEvents {
        public static final ScreenEvent instance = new ScreenEvent();
    }
}
