/*
 * Keeps the varargs array reference exactly as passed; a null array fails the parameter check.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

public final class VarargValues {
    public final Object[] values;

    public VarargValues(Object... values) {
        Intrinsics.checkParameterIsNotNull(values, "values");
        this.values = values;
    }
}
