/*
 * A one-method contract for objects that expose a string; StringValue implements it.
 */
package values;

public interface ValueProvider {
    String getValue();
}
