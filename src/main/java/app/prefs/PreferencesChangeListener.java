/*
 * Forwards each shared-preferences change to the held Preferences as the key and its current
 * value, looked up in a getAll() snapshot. A removed key arrives with a null value because the
 * snapshot no longer holds it.
 */
package app.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import pl.brarevo.common.android.preferences.Preferences;

public final class PreferencesChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final Preferences preferences;

    public PreferencesChangeListener(Preferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        Intrinsics.checkNotNullParameter(preferences, "this$0");
        Intrinsics.checkNotNullExpressionValue(key, "key");
        preferences.onPrefChanged(key, prefs.getAll().get(key));
    }
}
