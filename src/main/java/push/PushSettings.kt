/*
 * Preferences holding the FCM token, which reads as an empty string until one is stored. Reads and
 * writes of the unregisterDriver flag go to the same-named property of an AppPreferences made once
 * at construction.
 */
package push

import android.content.Context
import app.settings.AppPreferences
import pl.brarevo.common.android.preferences.Preferences

/**
 * The settings that push handling writes: the current FCM token, and the flag for a driver
 * unlinked while the app was hidden, which the main screen reads from AppPreferences.
 */
class PushSettings(context: Context) : Preferences(context) {
    var fcmToken: String by stringPref(defaultValue = "")

    var unregisterDriver: Boolean by AppPreferences(context)::unregisterDriver
}
