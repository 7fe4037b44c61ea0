/*
 * Carries the values for a closing dialog: a large title, a message, and rest time, driving time
 * and distance, all held as non-null strings. equals, hashCode and toString each cover all five
 * fields in constructor order, so two instances are equal only when every string matches.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

public final class DialogFinalizeData {

    public String titleLarge;

    public String message;

    public String restTime;

    public String drivingTime;

    public String distance;

    /**
     * Sets all five fields to the empty string; such an instance hashes to 0.
     */
    public DialogFinalizeData() {
        this("", "", "", "", "");
    }

    /**
     * All five null checks run before the first assignment, so a null anywhere throws before the
     * object holds any value.
     */
    public DialogFinalizeData(String titleLarge, String message, String restTime, String drivingTime, String distance) {
        Intrinsics.checkNotNullParameter(titleLarge, "titleLarge");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(restTime, "restTime");
        Intrinsics.checkNotNullParameter(drivingTime, "drivingTime");
        Intrinsics.checkNotNullParameter(distance, "distance");
        this.titleLarge = titleLarge;
        this.message = message;
        this.restTime = restTime;
        this.drivingTime = drivingTime;
        this.distance = distance;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogFinalizeData)) {
            return false;
        }
        DialogFinalizeData dialogFinalizeData = (DialogFinalizeData) obj;
        return Intrinsics.areEqual(this.titleLarge, dialogFinalizeData.titleLarge) && Intrinsics.areEqual(this.message, dialogFinalizeData.message) && Intrinsics.areEqual(this.restTime, dialogFinalizeData.restTime) && Intrinsics.areEqual(this.drivingTime, dialogFinalizeData.drivingTime) && Intrinsics.areEqual(this.distance, dialogFinalizeData.distance);
    }

    public int hashCode() {
        // Folds the five hashes from left to right, multiplying the running total by 31 before
        // adding each next field; with titleLarge "a" and the rest empty the result is 97*31^4 =
        // 89581537.
        return this.distance.hashCode() + (((this.titleLarge.hashCode() * 31 + this.message.hashCode()) * 31 + this.restTime.hashCode()) * 31 + this.drivingTime.hashCode()) * 31;
    }

    /**
     * For the default instance this gives "DialogFinalizeData(titleLarge=, message=, restTime=,
     * drivingTime=, distance=)".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("DialogFinalizeData(titleLarge=");
        builder.append(this.titleLarge);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(", restTime=");
        builder.append(this.restTime);
        builder.append(", drivingTime=");
        builder.append(this.drivingTime);
        builder.append(", distance=");
        builder.append(this.distance);
        builder.append(')');
        return builder.toString();
    }
}
