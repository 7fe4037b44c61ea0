/*
 * Definition lambda that gathers five scope values into locals and passes them to a new
 * VehicleTaskScheduler. The helper call performs the receiver and parameter null checks together
 * with the first lookup, so no later lookup runs on null input.
 */
package app.di2;

import zaltetia.ZaltetiaStateHolder;
import zaltetia.VehicleTaskScheduler;
import sollato.ZaltetiaEventHolder;
import featureflags.FeatureProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import org.koin.core.qualifier.QualifierKt;
import repository.Repository;
import scheduling.Schedulers;

/**
 * Builds a VehicleTaskScheduler from e-toll events and state, the vehicleRepository, Schedulers
 * and FeatureProvider. Every dependency is resolved before the constructor runs.
 */
public final class VehicleServiceDefinition extends Lambda implements Function2 {
    public static final VehicleServiceDefinition INSTANCE = new VehicleServiceDefinition();

    public VehicleServiceDefinition() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        // ZaltetiaStateHolder is fetched first through the helper, yet it is the second
        // constructor argument.
        ZaltetiaStateHolder zaltetiaStateHolder = (ZaltetiaStateHolder) DefinitionHelper.resolve(single, "$this$single", (DefinitionParameters) parameters, "it", ZaltetiaStateHolder.class, null, null);
        ZaltetiaEventHolder zaltetiaEventHolder = (ZaltetiaEventHolder) single.get(Reflection.getOrCreateKotlinClass(ZaltetiaEventHolder.class), null, null);
        Schedulers schedulers = (Schedulers) single.get(Reflection.getOrCreateKotlinClass(Schedulers.class), null, null);
        StringQualifier vehicleQualifier = QualifierKt.named("vehicleRepository");
        // VehicleServiceFactoryDefinition and ZaltetiaVehicleServiceDefinition use the same name,
        // so all three receive whatever that one named definition supplies.
        Repository repository = (Repository) single.get(Reflection.getOrCreateKotlinClass(Repository.class), vehicleQualifier, null);
        // FeatureProvider is looked up unqualified; the local name vehicleFeatures does not narrow
        // the lookup.
        FeatureProvider vehicleFeatures = (FeatureProvider) single.get(Reflection.getOrCreateKotlinClass(FeatureProvider.class), null, null);
        // The event holder comes before the state holder here, the reverse of the order in which
        // they were fetched.
        VehicleTaskScheduler vehicleTaskScheduler = new VehicleTaskScheduler(zaltetiaEventHolder, zaltetiaStateHolder, repository, schedulers, vehicleFeatures);
        return vehicleTaskScheduler;
    }
}
