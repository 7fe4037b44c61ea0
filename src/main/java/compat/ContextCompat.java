package compat;

import android.content.Context;

/** androidx.core's ContextCompat under the short names the details screen calls: sLock (its private lock), d_2.a = getColor. */
public final class ContextCompat {
    public static final Object sLock = new Object();

    private ContextCompat() {
    }

    public static final class d_2 {
        private d_2() {
        }

        public static int a(Context context, int colorRes) {
            return androidx.core.content.ContextCompat.getColor(context, colorRes);
        }
    }
}
