/*
 * Definition lambda that wires a ZaltetiaController from the state API, DriverSync, Schedulers,
 * ZaltetiaEventHolder, PushEvents, a state mapper, the zaltetiaRepository and an alert mapper, all
 * fetched from the receiving scope. It asks for the same unqualified ZaltetiaEventHolder that
 * VehicleServiceDefinition and ZaltetiaVehicleServiceDefinition request, so all three receive what
 * that one definition supplies.
 */
package app.di2;

import driver.DriverSync;
import sollato.ZaltetiaAlertMapper;
import sollato.ZaltetiaController;
import sollato.ZaltetiaEventHolder;
import sollato.ZaltetiaStateMapper;
import app.sollato.ZaltetiaStateApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import push.PushEvents;
import org.koin.core.qualifier.QualifierKt;
import repository.Repository;
import scheduling.Schedulers;

/**
 * Builds ZaltetiaController. All eight dependencies are resolved inline, left to right, in
 * constructor order.
 */
public final class ZaltetiaServiceDefinition extends Lambda implements Function2 {
    public static final ZaltetiaServiceDefinition INSTANCE = new ZaltetiaServiceDefinition();

    public ZaltetiaServiceDefinition() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        // These checks run before any lookup, so a null receiver or parameters object throws
        // before any dependency is touched.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the Repository is qualified, as zaltetiaRepository. Every other argument uses its
        // type's unqualified definition, and any missing definition fails the whole construction.
        return new ZaltetiaController((ZaltetiaStateApi) single.get(Reflection.getOrCreateKotlinClass(ZaltetiaStateApi.class), null, null), (DriverSync) single.get(Reflection.getOrCreateKotlinClass(DriverSync.class), null, null), (Schedulers) single.get(Reflection.getOrCreateKotlinClass(Schedulers.class), null, null), (ZaltetiaEventHolder) single.get(Reflection.getOrCreateKotlinClass(ZaltetiaEventHolder.class), null, null), (PushEvents) single.get(Reflection.getOrCreateKotlinClass(PushEvents.class), null, null), (ZaltetiaStateMapper) single.get(Reflection.getOrCreateKotlinClass(ZaltetiaStateMapper.class), null, null), (Repository) single.get(Reflection.getOrCreateKotlinClass(Repository.class), QualifierKt.named("zaltetiaRepository"), null), (ZaltetiaAlertMapper) single.get(Reflection.getOrCreateKotlinClass(ZaltetiaAlertMapper.class), null, null));
    }
}
