/*
 * Immutable holder of one payload string, set once at construction.
 */
package wrappers;

/** The message WrapperDataMapper makes from a WrapperData's payload. */
public final class WrapperDataMessage {
    public final String payload;

    public WrapperDataMessage(String payload) {
        this.payload = payload;
    }
}
