/*
 * Has no members and a private constructor, so no other class can create one.
 */
package extra;

/** The extra argument of a dialog click listener's constructor; it carries nothing. */
public final class ActionExtra {
    private ActionExtra() {
    }
}
