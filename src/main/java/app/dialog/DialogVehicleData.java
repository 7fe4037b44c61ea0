package app.dialog;

import strings.BuilderTails;
import text.StringBuilders;

/**
 * Unlike the other dialog data classes, both fields are final once constructed.
 */
public final class DialogVehicleData {

    public final String titleLarge;

    public final String message;

    public DialogVehicleData() {
        ji.a_2.f("", "titleLarge");
        ji.a_2.f("", "message");
        this.titleLarge = "";
        this.message = "";
    }

    /**
     * hashCode dereferences both fields, so neither argument may be null.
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
        return ji.a_2.b(this.titleLarge, dialogVehicleData.titleLarge) && ji.a_2.b(this.message, dialogVehicleData.message);
    }

    public int hashCode() {
        // Result is message hash plus 31 times titleLarge hash, e.g. 2 + 5 * 31 = 157.
        return this.message.hashCode() + this.titleLarge.hashCode() * 31;
    }

    public String toString() {
        StringBuilder builder = StringBuilders.of("DialogVehicleData(titleLarge=");
        builder.append(this.titleLarge);
        builder.append(", message=");
        return BuilderTails.finish(builder, this.message, ')');
    }
}
