/*
 * Holds one preformatted text, set once; nothing here formats distances.
 */
package tasks.model;

/** A task card's distance line. */
public final class Distance {
    public final String text;

    public Distance(String text) {
        this.text = text;
    }
}
