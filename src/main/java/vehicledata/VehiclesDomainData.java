/*
 * An immutable vehicle lookup result: a saved registration number, whether the list came from a
 * search, an optional error and the vehicle list. Besides the plain constructor there is a mask
 * constructor that resets chosen fields to defaults and a mask copy that keeps chosen fields from
 * an existing value; equals, hashCode and toString cover all four fields.
 */
package vehicledata;

import java.util.List;

import pl.brarevo.trucker.model.vehicle.Vehicle;
import pl.brarevo.trucker.model.vehicle.VehicleError;
import kotlin.jvm.internal.Intrinsics;

public final class VehiclesDomainData {

    public final String savedRegistrationNumber;
    public final boolean isSearchResult;
    public final VehicleError error;
    public final List<Vehicle> vehicles;

    public VehiclesDomainData(String savedRegistrationNumber, boolean isSearchResult,
                              VehicleError error, List<Vehicle> vehicles) {
        this.savedRegistrationNumber = savedRegistrationNumber;
        this.isSearchResult = isSearchResult;
        this.error = error;
        this.vehicles = vehicles;
    }

    // Constructor with a default-argument mask; a set bit leaves its field at the default
    public VehiclesDomainData(String savedRegistrationNumber, boolean isSearchResult,
                              VehicleError error, List vehicles, int mask) {
        // vehicles must be non-null whatever the mask; bit 8 is not read here.
        Intrinsics.checkNotNullParameter(vehicles, "vehicles");
        // Bit 1 replaces the registration with null and bit 2 forces isSearchResult to false.
        // Bit 4 replaces the error with null.
        String registration = (mask & 1) != 0 ? null : savedRegistrationNumber;
        // Example: mask 5 (bits 1 and 4) gives a null registration and a null error, while
        // isSearchResult and vehicles keep the passed values.
        boolean searchResult = (mask & 2) != 0 ? false : isSearchResult;
        this.savedRegistrationNumber = registration;
        this.isSearchResult = searchResult;
        this.error = (mask & 4) != 0 ? null : error;
        this.vehicles = vehicles;
    }

    // Copy with a mask: a set bit takes the value from the given data
    public static VehiclesDomainData copy(VehiclesDomainData data, String savedRegistrationNumber, boolean isSearchResult,
                                          VehicleError error, List vehicles, int mask) {
        List<Vehicle> newVehicles = vehicles;
        // Example: mask 10 (bits 2 and 8) takes isSearchResult and vehicles from data and the
        // registration and error from the arguments; mask 15 takes every field from data.
        String registration = (mask & 1) != 0 ? data.savedRegistrationNumber : savedRegistrationNumber;
        if((mask & 2) != 0) {
            isSearchResult = data.isSearchResult;
        }
        if((mask & 4) != 0) {
            error = data.error;
        }
        // If bit 8 is clear, newVehicles keeps the given list, which the check below requires.
        if((mask & 8) != 0) {
            newVehicles = data.vehicles;
        }
        Intrinsics.checkNotNullParameter(newVehicles, "vehicles");
        // A new instance is returned even when every field comes from data.
        return new VehiclesDomainData(registration, isSearchResult, error, newVehicles);
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(! (o instanceof VehiclesDomainData)) return false;

        VehiclesDomainData that = (VehiclesDomainData) o;

        if(! Intrinsics.areEqual(savedRegistrationNumber, that.savedRegistrationNumber)) return false;
        if(isSearchResult != that.isSearchResult) return false;
        // error is compared with !=, so it matches only the same instance, while the registration
        // and vehicles use areEqual, which also counts two nulls as equal.
        if(error != that.error) return false;

        return Intrinsics.areEqual(vehicles, that.vehicles);
    }

    @Override
    public int hashCode() {
        // Worked case: a null registration, isSearchResult true, a null error and an empty list
        // (hash 1) give ((0*31+1)*31+0)*31+1 = 962.
        int result = savedRegistrationNumber == null ? 0 : savedRegistrationNumber.hashCode();
        result = 31 * result + (isSearchResult ? 1 : 0);
        result = 31 * result + (error != null ? error.hashCode() : 0);
        result = 31 * result + vehicles.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "VehiclesDomainData(savedRegistrationNumber=" + ((Object) savedRegistrationNumber) + ", isSearchResult=" +
                isSearchResult + ", error=" + error + ", vehicles=" + vehicles + ')';
    }
}
