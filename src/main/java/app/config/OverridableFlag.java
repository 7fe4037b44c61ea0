/*
 * Holds a boolean flag whose effective value can be forced by an override or suppressed while the
 * flag is marked in progress.
 */
package app.config;

public final class OverridableFlag {

    public final Boolean overriddenValue;
    public final String description;
    public final boolean inProgress;
    public final boolean value;

    public OverridableFlag(boolean value, Boolean overriddenValue, String description, boolean inProgress) {
        this.overriddenValue = overriddenValue;
        this.description = description;
        this.inProgress = inProgress;
        this.value = value;
    }

    public Boolean get() {
        // A non-null override wins; otherwise an in-progress flag reads false and a finished one
        // reads value, so value true with no override and inProgress true gives false.
        return overriddenValue != null ? overriddenValue : !inProgress ? value : false;
    }

    @Override
    public String toString() {
        return "value=" + get() +
                ", overriddenValue=" + overriddenValue+
                ",inProgress=" + inProgress +
                ", description="+description;
    }
}
