package pl.brarevo.common.android.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.Keep
import delegate.PrefDelegate
import extensions.get
import app.prefs.PreferencesChangeListener
import kotlin.reflect.KProperty
import timber.log.Timber

/**
 * Reusable wrapper for Shared Preferences with a [PreferencesChangeListener] registered on them.
 * It also provides option to register multiple value change listeners, one per context class.
 * Function [setDefaultValues] pre-populates the SharedPreferences file with default values.
 */
@Keep
abstract class Preferences(var context: Context) {
    /**
     * The file name is the simple class name, so subclasses with the same simple name share one
     * file.
     */
    val prefs: SharedPreferences by lazy { context.getSharedPreferences(this::class.java.simpleName, Context.MODE_PRIVATE) }
    /**
     * SharedPreferences holds change listeners only weakly, so this field keeps the strong
     * reference that keeps notifications coming.
     */
    private val prefListener: SharedPreferences.OnSharedPreferenceChangeListener by lazy { PreferencesChangeListener(this) }

    private val propertyListeners = mutableMapOf<Any?, MutableMap<String, (Any?) -> Unit>>()
    private val hashName = mutableMapOf<Int, String>()
    lateinit var editor: SharedPreferences.Editor

    init {
        Timber.d("[$TAG] Register on shared prefs changed listener ${getName()}")
        prefs.registerOnSharedPreferenceChangeListener(prefListener)
        // This one editor is reused by the setters and by commit() for the object's whole
        // lifetime.
        editor = prefs.edit()
    }

    /**
     * This function is called whenever preference value is changed and there are registered listeners for particular preference.
     * Each property change notification will dispatch newValue to every registered listener.
     *
     * @param key property key
     * @param newValue New value for property
     */
    fun onPrefChanged(key: String?, newValue: Any?) {
        // Listeners are stored under the property name, so they fire only when the changed key
        // equals that name.
        propertyListeners[key]?.forEach {
            it.value.invoke(newValue)
        }
    }

    /**
     * This function register new listener for given property.
     *
     * @param context whom to notify about the event.
     * @param field Property to listen
     * @param function Lambda listener to handle results
     */
    fun addListener(context: Any, field: KProperty<*>, function: (Any?) -> Unit) {
        Timber.d("[ADD] Listener for %s - %s", field.name, context.javaClass.name)
        if (propertyListeners.keys.contains(field.name).not()) {
            propertyListeners[field.name] = mutableMapOf()
        }
        // Uniqueness is per context class, not per instance: a second instance of the same class
        // adding a listener for the same property throws.
        if (propertyListeners[field.name]!!.containsKey(context.javaClass.name)) {
            throw RuntimeException("[ADD] Listener already exists in this context!")
        }
        propertyListeners[field.name]!![context.javaClass.name] = function

    }

    /**
     * Set of keys that this Shared Preference class works with
     */
    open fun getKeys(): List<String> {
        // Override this function
        // This will map into a key list (e.g. final class Keys val prefKey1 = "test_shared")
        return listOf()
    }

    /**
     * Name of the shared preferences file, taken from the class name.
     */
    fun getName() = this::class.java.simpleName

    /**
     * Specify preference type for given key
     * @param key which preference to work with
     * @return false if given key is not supported
     */
    open fun setValue(key: String?, value: String): Boolean {
        //Override this function
        return false
    }

    open fun getValue(key: String?): String {
        //Override this function
        return ""
    }

    fun booleanPref(prefKey: String? = null, defaultValue: Boolean = false): BooleanPref {
        return BooleanPref(prefKey, defaultValue)
    }

    fun stringPref(prefKey: String? = null, defaultValue: String? = null): StringPref {
        return StringPref(prefKey, defaultValue)
    }

    fun intPref(prefKey: String? = null, defaultValue: Int = 0): IntPref {
        return IntPref(prefKey, defaultValue)
    }

    fun longPref(prefKey: String? = null, defaultValue: Long = 0): LongPref {
        return LongPref(prefKey, defaultValue)
    }

    fun floatPref(prefKey: String? = null, defaultValue: Float = 0.0f): FloatPref {
        return FloatPref(prefKey, defaultValue)
    }

    fun stringSetPref(prefKey: String? = null, defaultValue: Set<String> = HashSet()): StringSetPref {
        return StringSetPref(prefKey, defaultValue)
    }

    /**
     * Fills SharedPreferences with default values if the xml file was just created
     * TODO implement default value resolver instead of just putting empty strings
     */
    fun setDefaultValues() {
        // The count includes stored entries that are not in getKeys(). For example, with 3 keys
        // and 3 unrelated stored entries, nothing is filled.
        if (prefs.all.size < getKeys().size) {
            // Only keys missing from the file are written. The base setValue returns false and
            // writes nothing, so filling takes effect only where setValue is overridden.
            getKeys().minus(prefs.all.keys).forEach { setValue(it, getValue((it))) }
        }
        // Commits the shared editor even when nothing was filled, which flushes any pending edits.
        commit()
    }

    fun unregister() {
        prefs.unregisterOnSharedPreferenceChangeListener(prefListener)
    }

    fun commit() {
        Timber.d("Force commit $this")
        editor.commit()
    }

    fun removeAll(): Boolean {
        // Uses a fresh editor, so edits pending on the shared editor are not cleared.
        return (prefs.edit().clear()).commit()
    }

    /**
     * Removes all property listeners that were associated with context
     *
     * @param context context which listeners should be removed from notification list
     */
    fun clear(context: Any) {
        // This removes the context class's listener from each property it listens to; other
        // classes' listeners on those properties stay.
        propertyListeners.filter { it.value.containsKey(context.javaClass.name) }
                .map { it.value }.also { Timber.d("[LISTENER] Clear all listeners %s", it) }
                .forEach { it.remove(context.javaClass.name) }
    }

    fun clear() {
        propertyListeners.clear()
    }

    /**
     * Removes specific property listener that were associated with context
     *
     * @param context context associated to the listener
     * @param field property to unregister from
     */
    fun removeListener(context: Any, field: KProperty<*>) {
        Timber.d("[REMOVE] Listener for %s", field.name)
        // A missing property is only logged, and the removal below then does nothing.
        if (propertyListeners.containsKey(field.name).not()) {
            Timber.e("[REMOVE] Listener doesn't exists")
        }
        propertyListeners[field.name]?.remove(context.javaClass.name)
    }

    inner class IntPref(key: String?, val defaultValue: Int) : PrefDelegate(key) {
        operator fun getValue(thisRef: Any?, property: KProperty<*>): Int = prefs.get(key ?: property.name, defaultValue)

        operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
            // Follows the same write-only-on-change rule as StringPref.
            if (prefs.contains(key ?: property.name).not() || prefs.get(key ?: property.name, defaultValue) != value)
                editor.putInt(key ?: property.name, value).apply()
        }
    }

    inner class LongPref(key: String?, defaultValue: Long) : PrefDelegate(key)

    inner class FloatPref(key: String?, defaultValue: Float) : PrefDelegate(key)

    inner class StringPref(key: String?, val defaultValue: String?) : PrefDelegate(key) {
        operator fun getValue(thisRef: Any?, property: KProperty<*>): String = prefs.get(key ?: property.name, defaultValue)!!

        operator fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
            // A null key falls back to the property name. The value is written only when the key
            // is absent or the stored value differs.
            if (prefs.contains(key ?: property.name).not() || prefs.get(key
                            ?: property.name, defaultValue) != value)
                editor.putString(key ?: property.name, value).apply()
        }
    }

    inner class StringSetPref(key: String?, defaultValue: Set<String>) : PrefDelegate(key)

    inner class BooleanPref(key: String?, val defaultValue: Boolean) : PrefDelegate(key) {
        operator fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = prefs.get(key ?: property.name, defaultValue)

        operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
            // Follows the same write-only-on-change rule as StringPref.
            if (prefs.contains(key ?: property.name).not() || prefs.get(key
                            ?: property.name, defaultValue) != value)
                editor.putBoolean(key ?: property.name, value).apply()
        }
    }

    companion object {
        const val TAG = "PREF"
    }
}
