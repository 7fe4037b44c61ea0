/*
 * As Application.ActivityLifecycleCallbacks, it writes one Timber debug line per lifecycle step,
 * built from the step and the activity's simple class name, such as "resumed: MainActivity".
 * Saving instance state is the one callback that logs nothing.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import timber.log.Timber;

/** Logs each activity's lifecycle steps. */
public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Without a planted Timber tree these lines go nowhere, but the message string is still built
     * on every call.
     */
    private static void log(Activity activity, String step) {
        Timber.d(step + ": " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        log(activity, "created");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        log(activity, "started");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        log(activity, "resumed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        log(activity, "paused");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        log(activity, "stopped");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        log(activity, "destroyed");
    }
}
