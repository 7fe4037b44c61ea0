/*
 * Persisted settings exposed as delegated properties on Preferences, defaulting to 0 and false.
 */
package app.settings

import android.content.Context
import pl.brarevo.common.android.preferences.Preferences

class AppPreferences(context: Context): Preferences(context) {

    var policyVersion by intPref(null, 0)

    var unregisterDriver by booleanPref(null, false)
}
