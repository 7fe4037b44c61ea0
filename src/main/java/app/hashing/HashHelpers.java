package app.hashing;

/** One step of a data class's hashCode: the text's hash added to the hash so far, times the factor. */
public final class HashHelpers {
    private HashHelpers() {
    }

    public static int combineHash(String text, int hashSoFar, int factor) {
        return (hashSoFar + (text == null ? 0 : text.hashCode())) * factor;
    }
}
