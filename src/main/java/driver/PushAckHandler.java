/*
 * Value handler for DriverSubscriber's push subscription. invoke ignores the event, emits TRUE on
 * the subscriber's DriverEvents subject and returns Unit. super(1) declares arity one.
 */
package driver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PushAckHandler extends Lambda implements Function1 {
    public final DriverSubscriber subscriber;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object event) {
        this.subscriber.driverEvents.events.onNext(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    public PushAckHandler(DriverSubscriber driverSubscriber) {
        super(1);
        this.subscriber = driverSubscriber;
    }
}
