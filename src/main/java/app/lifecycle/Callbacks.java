/*
 * Value holder for an optional onClose callback, with its equality, hash and string forms all
 * based on that one field.
 */
package app.lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class Callbacks<T> {

    // Never assigned: both constructors leave it null.
    public final Function1<T, Unit> onClose = null;

    public Callbacks() {}

    public Callbacks(Function1 onClose, int mask) {}

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Callbacks) {
                Callbacks callbacks = (Callbacks) o;
                // Since onClose is always null, this compares null with null, so any two Callbacks
                // are equal.
                if (Intrinsics.areEqual(onClose, callbacks.onClose)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Function1<T, Unit> onClose = this.onClose;
        // With onClose null, every instance hashes to 0.
        return onClose != null ? onClose.hashCode() : 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("Callbacks(onClose=").append(onClose).append(")").toString();
    }
}
