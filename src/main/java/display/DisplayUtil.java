package display;

import android.content.Context;

/** util.DisplayUtil under the name the task list uses. */
public final class DisplayUtil {
    private DisplayUtil() {
    }

    public static float dpToPx(float dp, Context context) {
        return util.DisplayUtil.dpToPx(dp, context);
    }
}
