package bundles;

import android.os.Bundle;

/** Puts one argument into a fragment's bundle, as androidx's bundleOf does for each pair. */
public final class BundleHelper {
    private BundleHelper() {
    }

    public static void putValue(Bundle bundle, String key, Object value) {
        BundleUtils.put(bundle, key, value);
    }
}
