/*
 * Holds a dashboard's saved registration number, which may be null, and its item list, with
 * toString, hashCode and equals over both fields.
 */
package dashboard;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardData {

    public final List<DashboardItem> items;
    public final String savedRegistrationNumber;

    public DashboardData(String savedRegistrationNumber, List<DashboardItem> items) {

        super();
        this.savedRegistrationNumber = savedRegistrationNumber;
        this.items = items;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DashboardData(savedRegistrationNumber=");
        builder.append(this.savedRegistrationNumber);
        builder.append(", items=");
        builder.append(this.items);
        builder.append(')');
        return builder.toString();
    }

    public int hashCode() {

        // A null number hashes to 0, so with an empty list the result is 0 * 31 + 1 = 1, since an
        // empty List hashes to 1.
        int hash = (this.savedRegistrationNumber == null) ? 0 : this.savedRegistrationNumber.hashCode();
        hash *= 31;
        int result = hash + this.items.hashCode();
        return result;
    }

    public boolean equals(Object other) {
        // The same instance is equal at once; otherwise both fields are compared null-safely, the
        // list by List.equals, where element order matters.
        if (this != other) {
            if (!(other instanceof DashboardData)) {
                return false;
            } else {
                DashboardData data = (DashboardData) other;
                if (!Intrinsics.areEqual(this.savedRegistrationNumber, data.savedRegistrationNumber)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.items, data.items)) {
                    return false;
                }
            }
        }

        return true;
    }
}
