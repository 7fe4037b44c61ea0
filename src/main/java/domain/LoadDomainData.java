/*
 * Immutable value carrying a load's date text plus an optional country and description. Equality,
 * hashing and the text form all cover the same three fields, so two instances built from equal
 * strings compare equal and hash alike.
 */
package domain;

import kotlin.jvm.internal.Intrinsics;

public final class LoadDomainData {

	@Override
	public boolean equals(final Object p) {
		// Returns true at once for the same reference and false for any object that is not a
		// LoadDomainData; otherwise it compares the fields in order and treats two nulls as equal.
		if(this != p) {
			if(p instanceof LoadDomainData) {
				LoadDomainData other = (LoadDomainData)p;
				if(!Intrinsics.areEqual((Object)this.date, (Object)other.date)) {
					return false;
				}

				if(!Intrinsics.areEqual((Object)this.country, (Object)other.country)) {
					return false;
				}

				if(!Intrinsics.areEqual((Object)this.description, (Object)other.description)) {
					return false;
				}

				return true;
			}

			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Each step multiplies by 31, and a null country or description adds 0. A date-only value
		// therefore hashes to date.hashCode() * 961.
		int result = this.date.hashCode() * 31;
		String value = this.country;
		result = (result + (value != null ? value.hashCode() : 0)) * 31;
		value = this.description;
		return result + (value != null ? value.hashCode() : 0);
	}

	@Override
	public String toString() {
		return "LoadDomainData(date=" + this.date + ", country=" + this.country + ", description=" + this.description + ")";
	}

	public final String date;
	public final String country;
	public final String description;

	// All three are kept; callers pass null for a country or description they leave out.
	public LoadDomainData(String date, String country, String description, int mask) {
		this.date = date;
		this.country = country;
		this.description = description;
	}
}
