/*
 * Holds two flags, created-at-start and override, as a value type; the masked constructor can
 * force either flag off.
 */
package app.lifecycle;


public final class Options {

    public boolean isCreatedAtStart;

    public boolean overrideEnabled;

    // Bits of mask reset the matching flag to false.
    public Options(boolean isCreatedAtStart, boolean overrideEnabled, int mask) {
        // Example: Options(true, true, 1) has only bit 1 set, giving isCreatedAtStart false and
        // overrideEnabled true.
        boolean createdAtStart = (mask & 1) != 0 ? false : isCreatedAtStart;
        boolean overrides = (mask & 2) != 0 ? false : overrideEnabled;
        this.isCreatedAtStart = createdAtStart;
        this.overrideEnabled = overrides;
    }

    public Options() {
        // Mask 3 sets both bits, so both flags end up false whatever the first two arguments are.
        this(false, false, 3);
    }

    public Options(boolean isCreatedAtStart, boolean overrideEnabled) {
        this.isCreatedAtStart = isCreatedAtStart;
        this.overrideEnabled = overrideEnabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Options) {
                Options options = (Options) o;
                if (isCreatedAtStart == options.isCreatedAtStart && overrideEnabled == options.overrideEnabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The four flag pairs hash to 0, 1, 31 and 32, so no two of them collide.
        int result = (isCreatedAtStart ? 1 : 0) * 31;
        return result + (overrideEnabled ? 1 : 0);
    }

    @Override
    public String toString() {
        // The second flag prints under the label override, not overrideEnabled.
        return new StringBuilder("Options(isCreatedAtStart=").append(isCreatedAtStart).append(", override=")
                .append(overrideEnabled).append(")").toString();
    }
}
