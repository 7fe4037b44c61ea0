/*
 * Mutable holder: payload stays null until a caller assigns it.
 */
package wrappers;

/** A payload as stored, before WrapperDataMapper wraps it in a message. */
public final class WrapperData {
    public String payload;
}
