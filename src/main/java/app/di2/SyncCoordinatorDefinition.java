/*
 * Koin definition that builds a DriverSubscriber from three unqualified scope dependencies:
 * DriverEvents, Schedulers and PushEvents. Each is looked up by its class alone, so the scope's
 * default binding for each is used.
 */
package app.di2;

import driver.DriverEvents;
import driver.DriverSubscriber;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import push.PushEvents;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import scheduling.Schedulers;
import kotlin.jvm.internal.Intrinsics;
public final class SyncCoordinatorDefinition extends Lambda implements Function2 {
    public static final SyncCoordinatorDefinition INSTANCE = new SyncCoordinatorDefinition();

    public SyncCoordinatorDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The dependencies resolve in order: driverEvents, then schedulers, then pushEvents. If
        // any definition is missing, Koin throws before the subscriber is constructed.
        DriverEvents driverEvents = (DriverEvents) single.get(Reflection.getOrCreateKotlinClass(DriverEvents.class), null, null);
        Schedulers schedulers = (Schedulers) single.get(Reflection.getOrCreateKotlinClass(Schedulers.class), null, null);
        // PushEvents is resolved inline as the third constructor argument. It still resolves after
        // the other two because Java evaluates arguments left to right.
        return new DriverSubscriber(driverEvents, schedulers, (PushEvents) single.get(Reflection.getOrCreateKotlinClass(PushEvents.class), null, null));
    }
}
