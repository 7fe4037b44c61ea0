/*
 * Holds one string value, set once at construction and read through the final value field.
 */
package setting;

/** One stored string setting. */
public final class StringSetting {
    public final String value;

    public StringSetting(String value) {
        this.value = value;
    }
}
