/*
 * Holds a dialog's small title, large title and message as three non-null strings, with equals,
 * hashCode and toString each covering all three fields in that order.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

public final class DialogData {

    public String titleSmall;

    public String titleLarge;

    public String message;

    /**
     * Sets all three fields to the empty string, so every default instance equals every other
     * default instance and hashes to 0.
     */
    public DialogData() {
        this("", "", "");
    }

    /**
     * Each argument is checked before any field is assigned, so a null argument throws before the
     * object holds a value.
     */
    public DialogData(String titleSmall, String titleLarge, String message) {
        Intrinsics.checkNotNullParameter(titleSmall, "titleSmall");
        Intrinsics.checkNotNullParameter(titleLarge, "titleLarge");
        Intrinsics.checkNotNullParameter(message, "message");
        this.titleSmall = titleSmall;
        this.titleLarge = titleLarge;
        this.message = message;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogData)) {
            return false;
        }
        DialogData dialogData = (DialogData) obj;
        return Intrinsics.areEqual(this.titleSmall, dialogData.titleSmall) && Intrinsics.areEqual(this.titleLarge, dialogData.titleLarge) && Intrinsics.areEqual(this.message, dialogData.message);
    }

    public int hashCode() {
        // Computes (titleSmall*31 + titleLarge)*31 + message, with int overflow wrapping; for "a",
        // "b", "c" that is (97*31+98)*31+99 = 96354.
        return this.message.hashCode() + (this.titleSmall.hashCode() * 31 + this.titleLarge.hashCode()) * 31;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("DialogData(titleSmall=");
        builder.append(this.titleSmall);
        builder.append(", titleLarge=");
        builder.append(this.titleLarge);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(')');
        return builder.toString();
    }
}
