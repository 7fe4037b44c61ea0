/*
 * Value holder for one message string; equals, hashCode and toString all derive from that single
 * field, so two notes are equal exactly when their messages are equal or both null.
 */
package app.note;

import kotlin.jvm.internal.Intrinsics;

public final class Note {
    public final String message = null;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Note)) {
            return false;
        }
        Note note = (Note) obj;
        return Intrinsics.areEqual(this.message, note.message);
    }

    @Override
    public final int hashCode() {
        String message = this.message;
        if (message == null) {
            return 0;
        }
        return message.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("Note(message=").append((Object) this.message).append(')').toString();
    }
}
