/*
 * Describes one dashboard entry: the view type it shows, whether a vehicle is selected and a
 * required ZaltetiaState. toString, hashCode and equals cover all three fields, so two items built
 * from equal parts are interchangeable as map keys or list entries.
 */
package dashboard;

import zaltetia.ZaltetiaState;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardItem {

    public final DashboardViewType viewType;
    public final ZaltetiaState zaltetiaState;
    public final boolean isVehicleSelected;

    /**
     * Only zaltetiaState is null-checked; a null viewType passes here but makes hashCode throw.
     */
    public DashboardItem(DashboardViewType viewType, boolean isVehicleSelected, ZaltetiaState zaltetiaState) {
        super();
        // A null zaltetiaState fails here, before any field is assigned.
        Intrinsics.checkNotNullParameter(zaltetiaState, "zaltetiaState");
        this.viewType = viewType;
        this.isVehicleSelected = isVehicleSelected;
        this.zaltetiaState = zaltetiaState;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DashboardItem(viewType=");
        builder.append(this.viewType);
        builder.append(", isVehicleSelected=");
        builder.append(this.isVehicleSelected);
        builder.append(", zaltetiaState=");
        builder.append(this.zaltetiaState);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Computes (viewType * 31 + selected) * 31 + zaltetiaState; selecting the vehicle adds 31 to an
     * otherwise equal hash.
     */
    public int hashCode() {

        int hash = this.viewType.hashCode();
        hash *= 31;
        // true counts as 1 and false as 0.
        int selected = this.isVehicleSelected ? 1 : 0;
        int result = hash + selected;
        result *= 31;
        return result + this.zaltetiaState.hashCode();
    }

    public boolean equals(Object other) {
        // An instance equals itself without comparing fields.
        if (this != other) {
            if (!(other instanceof DashboardItem)) {
                return false;
            } else {
                DashboardItem item = (DashboardItem) other;
                // Enum constants are unique, so == is a full equality check here and also treats
                // two nulls as equal.
                if (this.viewType != item.viewType) {
                    return false;
                } else if (this.isVehicleSelected != item.isVehicleSelected) {
                    return false;
                } else if (!Intrinsics.areEqual(this.zaltetiaState, item.zaltetiaState)) {
                    return false;
                }
            }
        }

        return true;
    }
}
