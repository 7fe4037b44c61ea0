/*
 * Wraps a ConcurrentHashMap of named values and compares, hashes and prints by the map's contents.
 */
package app.lifecycle;


import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class Properties {

    public final Map<String, Object> data;

    public Properties() {
        // ConcurrentHashMap allows concurrent reads and writes but rejects null keys and null
        // values.
        ConcurrentHashMap<String, Object> map = new ConcurrentHashMap<>();
        this.data = map;
    }

    // The given map is not used; only bit 1 of mask creates a new one.
    public Properties(Map data, int mask) {
        ConcurrentHashMap<String, Object> map;
        if ((mask & 1) != 0) {
            map = new ConcurrentHashMap<>();
        } else {
            map = null;
        }
        // When bit 1 of mask is clear, map is null here and this check throws.
        Intrinsics.checkParameterIsNotNull(map, "data");
        this.data = map;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Properties) {
                Properties properties = (Properties) o;
                // Two Properties are equal when their maps hold the same entries, per Map.equals.
                if (Intrinsics.areEqual(data, properties.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Map<String, Object> data = this.data;
        // Map.hashCode sums the entry hashes, so equal contents give equal hashes.
        return data != null ? data.hashCode() : 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("Properties(data=").append(data).append(")").toString();
    }
}
