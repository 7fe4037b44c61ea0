/*
 * Wraps the payload of a WrapperData in a new WrapperDataMessage. Any other argument type fails
 * the cast with ClassCastException.
 */
package app.mapping;

import kotlin.jvm.internal.Intrinsics;

import wrappers.WrapperData;

import wrappers.WrapperDataMessage;

import mappers.Mapper;

public final class WrapperDataMapper extends Mapper {
    @Override
    public Object map(Object o) {
        WrapperData wrapperData = (WrapperData) o;
        Intrinsics.checkNotNullParameter(wrapperData, "from");
        return new WrapperDataMessage(wrapperData.payload);
    }

}
