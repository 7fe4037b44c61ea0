@file:JvmName("PreferenceReader")

package extensions

import android.content.SharedPreferences

/**
 * Reads the value stored under key with the type of the default, or the default when none is stored.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("read")
fun <T> SharedPreferences.get(key: String, defaultValue: T): T = when (defaultValue) {
    is Boolean -> getBoolean(key, defaultValue)
    is Int -> getInt(key, defaultValue)
    is Long -> getLong(key, defaultValue)
    is Float -> getFloat(key, defaultValue)
    is Set<*> -> getStringSet(key, defaultValue as Set<String>)
    else -> getString(key, defaultValue as String?)
} as T
