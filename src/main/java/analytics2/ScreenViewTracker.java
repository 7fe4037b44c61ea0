/*
 * Reports each fragment that becomes ready as a Firebase screen_view event, using the fragment's
 * simple class name for both the screen name and the screen class.
 */
package analytics2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.fragment.FragmentListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ScreenViewTracker implements FragmentListener {
    public final AnalyticsHolder analyticsHolder;

    @Override // app.fragment.FragmentListener
    public void onFragmentReady(Fragment fragment) {
        AnalyticsHolder holder = this.analyticsHolder;
        Objects.requireNonNull(holder);
        Bundle bundle = new Bundle();
        // For a fragment of class com.example.HomeFragment, both parameters become HomeFragment,
        // because the package part is dropped.
        bundle.putString("screen_name", fragment.getClass().getSimpleName());
        bundle.putString("screen_class", fragment.getClass().getSimpleName());
        holder.analytics.logEvent("screen_view", bundle);
    }

    public ScreenViewTracker(AnalyticsHolder firebaseTruckerAnalytics) {
        Intrinsics.checkNotNullParameter(firebaseTruckerAnalytics, "firebaseTruckerAnalytics");
        this.analyticsHolder = firebaseTruckerAnalytics;
    }
}
