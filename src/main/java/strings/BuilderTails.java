package strings;

/** The shrinker's outline of the end of a data class's toString: the last value and the closing char. */
public final class BuilderTails {
    private BuilderTails() {
    }

    public static String finish(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
