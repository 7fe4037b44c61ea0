/*
 * Scales dp by the display metrics' density through TypedValue.applyDimension; at density 2.0, 8
 * dp gives 16 px.
 */
package util;

import android.content.Context;
import android.util.TypedValue;

/** Converts density-independent pixels to pixels for the screen's density. */
public final class DisplayUtil {
    private DisplayUtil() {
    }

    public static float dpToPx(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
