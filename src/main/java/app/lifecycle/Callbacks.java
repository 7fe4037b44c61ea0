package app.lifecycle;

import fb.l_2;
import ta.o_2;
import text.Strings;

public final class Callbacks<T> {

    // Never assigned: both constructors leave it null.
    public final l_2<T, o_2> onClose = null;

    public Callbacks() {}

    /**
     * Both arguments are ignored; the result matches the no-argument constructor.
     */
    public Callbacks(l_2 onClose, int mask) {}

    @Override
    public boolean equals(Object o) {
        // Equality depends only on onClose.
        if (this != o) {
            if (o instanceof Callbacks) {
                Callbacks callbacks = (Callbacks) o;
                if (ji.a_2.b(onClose, callbacks.onClose)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // onClose is always null, so every instance hashes to 0.
        l_2<T, o_2> onClose = this.onClose;
        return onClose != null ? onClose.hashCode() : 0;
    }

    @Override
    public String toString() {
        return Strings.builder("Callbacks(onClose=").append(onClose).append(")").toString();
    }
}
