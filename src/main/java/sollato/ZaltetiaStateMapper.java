/*
 * Converts a state DTO into a ZaltetiaState, turning a null origin into an empty string.
 */
package sollato;

import zaltetia.ZaltetiaState;
import zaltetia.ZaltetiaStatus;
import mappers.Mapper;
import pl.brarevo.trucker.model.zaltetia.api.ZaltetiaStateDto;
import kotlin.jvm.internal.Intrinsics;

public final class ZaltetiaStateMapper extends Mapper<ZaltetiaStateDto, ZaltetiaState> {
    @Override
    public ZaltetiaState map(ZaltetiaStateDto from) {
        boolean isUp;
        Intrinsics.checkNotNullParameter(from, "from");
        String origin = from.getFrom();
        if (origin == null) {
            origin = "";
        }
        String state = from.getState();
        // Matching is exact and case-sensitive: "UP" gives UP, "DOWN" gives DOWN, and null, "up"
        // or any other text gives UNKNOWN.
        isUp = Intrinsics.areEqual(state, "UP");
        return new ZaltetiaState(origin, isUp ? ZaltetiaStatus.UP : Intrinsics.areEqual(state, "DOWN") ? ZaltetiaStatus.DOWN : ZaltetiaStatus.UNKNOWN);
    }
}
