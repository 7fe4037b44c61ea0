/*
 * Holds a large title and a message for a vehicle dialog in final fields, fixed once constructed,
 * with equals, hashCode and toString over both.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

public final class DialogVehicleData {

    public final String titleLarge;

    public final String message;

    /**
     * The null checks test literal empty strings, so they always pass and both fields end up
     * empty.
     */
    public DialogVehicleData() {
        Intrinsics.checkNotNullParameter("", "titleLarge");
        Intrinsics.checkNotNullParameter("", "message");
        this.titleLarge = "";
        this.message = "";
    }

    /**
     * Stores both arguments as given, with no null checks.
     */
    public DialogVehicleData(String titleLarge, String message) {
        this.titleLarge = titleLarge;
        this.message = message;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogVehicleData)) {
            return false;
        }
        DialogVehicleData dialogVehicleData = (DialogVehicleData) obj;
        return Intrinsics.areEqual(this.titleLarge, dialogVehicleData.titleLarge) && Intrinsics.areEqual(this.message, dialogVehicleData.message);
    }

    public int hashCode() {
        // Computes titleLarge*31 + message; for "a" and "b" that is 97*31 + 98 = 3105.
        return this.message.hashCode() + this.titleLarge.hashCode() * 31;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("DialogVehicleData(titleLarge=");
        builder.append(this.titleLarge);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(')');
        return builder.toString();
    }
}
