/*
 * Wraps the Firebase Analytics instance for a Context so other classes, such as the screen-view
 * tracker, can log events through its analytics field.
 */
package analytics2;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"MissingPermission"})
public final class AnalyticsHolder {
    public FirebaseAnalytics analytics;

    public AnalyticsHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // getInstance returns the shared FirebaseAnalytics object, and the not-null check makes a
        // null result fail here rather than at the first logEvent.
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(context)");
        this.analytics = instance;
    }
}
