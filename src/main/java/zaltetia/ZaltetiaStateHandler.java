package zaltetia;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards each ZaltetiaState to its scheduler. A null state fails the check before any dashboard
 * data is built.
 */
public final class ZaltetiaStateHandler extends Lambda implements Function1 {
    public final VehicleTaskScheduler owner;

    public ZaltetiaStateHandler(VehicleTaskScheduler vehicleTaskScheduler) {
        super(1);
        this.owner = vehicleTaskScheduler;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o1) {
        ZaltetiaState zaltetiaState = (ZaltetiaState) o1;
        Intrinsics.checkNotNullParameter(zaltetiaState, "zaltetiaState");
        this.owner.handleZaltetiaState(zaltetiaState);
        return Unit.INSTANCE;
    }
}
