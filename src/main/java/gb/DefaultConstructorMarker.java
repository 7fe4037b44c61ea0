/*
 * Declares no fields or methods, and its only constructor is private.
 */
package gb;

/** Marks Kotlin's synthetic default constructors; never instantiated, always passed as null. */
public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
