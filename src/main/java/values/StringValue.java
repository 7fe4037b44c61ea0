/*
 * A ValueProvider holding one final string, compared by value.
 */
package values;

import kotlin.jvm.internal.Intrinsics;

public final class StringValue implements ValueProvider {
    public final String value;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only to another StringValue with an equal string; Intrinsics.areEqual treats two
        // nulls as equal.
        return (obj instanceof StringValue) && Intrinsics.areEqual(this.value, ((StringValue) obj).value);
    }

    @Override
    public int hashCode() {
        String str = this.value;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        // Returns the raw value, so the result can be null.
        return this.value;
    }

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return this.value;
    }
}
