package hashing;

/** The shrinker's outline of a data class's hashCode step: (hash + value's hash) * multiplier. */
public final class HashCodes {
    private HashCodes() {
    }

    public static int combine(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
