/*
 * Maps a 1-based choice to a 0-based index by subtracting one, so choice 2 gives index 1.
 */
package enums;

/**
 * The switch index of a visibility choice, as Kotlin's when over an enum compiles it: choice 1
 * (hidden) is index 0 and choice 2 (shown) index 1.
 */
public final class Selector {
    private Selector() {
    }

    public static int ordinal(int choice) {
        return choice - 1;
    }
}
