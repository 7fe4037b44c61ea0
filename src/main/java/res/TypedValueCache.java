/*
 * A static ThreadLocal slot for a TypedValue; it starts empty on each thread, so get returns null
 * until that thread sets one.
 */
package res;

import android.util.TypedValue;

/** A TypedValue per thread for resource lookups. */
public final class TypedValueCache {
    public static final ThreadLocal<TypedValue> cache = new ThreadLocal<>();

    private TypedValueCache() {
    }
}
