/*
 * Keeps the last sent FCM id as a string preference, empty by default.
 */
package app.fcm

import android.content.Context
import pl.brarevo.common.android.preferences.Preferences

class FcmPreferences(context: Context) : Preferences(context) {
    var lastSendFcmId: String by stringPref(defaultValue = "")
}
