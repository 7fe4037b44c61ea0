/*
 * Reads a boolean override from a private preferences file named ConfigSource. isEnabled returns
 * null when no "salary" key is stored, so callers can tell an unset flag from false.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The salary flag's local override, kept on the device: null unless one is stored under
 * "salary".
 */
public final class ConfigSource {
    public final SharedPreferences preferences;

    public ConfigSource(Context context) {
        this.preferences = context.getSharedPreferences("ConfigSource", Context.MODE_PRIVATE);
    }

    public Boolean isEnabled() {
        return preferences.contains("salary") ? preferences.getBoolean("salary", false) : null;
    }
}
