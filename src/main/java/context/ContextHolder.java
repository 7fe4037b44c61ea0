/*
 * Statically stores the application context taken from whatever context initialize receives, not
 * that context itself.
 */
package context;

import android.content.Context;

/** Keeps the application context, set once when the app starts. */
public final class ContextHolder {
    private static Context context;

    private ContextHolder() {
    }

    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext();
    }
}
