/*
 * Chooses the Bundle setter from the value's runtime type and rejects any type that none of them
 * takes.
 */
package bundles;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

/** Puts one argument into a fragment's bundle by its type, as androidx's bundleOf does for each pair. */
public final class BundleUtils {
    private BundleUtils() {
    }

    public static void put(Bundle bundle, String key, Object value) {
        // null is stored through putString, so it reads back as null whatever type was meant;
        // String comes before Serializable so that strings use putString.
        if (value == null || value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            bundle.putSerializable(key, (Serializable) value);
        } else {
            // For example, a plain Object throws here, naming its class and the key.
            throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + '"');
        }
    }
}
