/*
 * Wraps one note string that Gson reads and writes under the JSON key "note"; equality, hash code
 * and text form all follow that field.
 */
package app.note;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class NoteBody {
    @SerializedName("note")
    public final String note;

    public NoteBody(String note) {
        this.note = note;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoteBody)) {
            return false;
        }
        NoteBody noteBody = (NoteBody) obj;
        return Intrinsics.areEqual(this.note, noteBody.note);
    }

    @Override
    public final int hashCode() {
        String note = this.note;
        if (note == null) {
            return 0;
        }
        return note.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("NoteBody(note=").append((Object) this.note).append(')').toString();
    }

    /**
     * Delegates with null, so a body built without arguments has a null note, hashes to 0 and
     * prints as NoteBody(note=null).
     */
    public NoteBody() {
        this(null);
    }
}
