/*
 * Definition lambda that builds a VehicleManager from the unqualified VehicleApi,
 * VehicleDataMapper, Schedulers and VehicleEvents, plus the Repository named vehicleRepository.
 * The helper call null-checks the receiver and parameters and resolves VehicleApi in one step; the
 * remaining values are then fetched into locals.
 */
package app.di2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.mapping.VehicleDataMapper;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import org.koin.core.qualifier.QualifierKt;
import repository.Repository;
import scheduling.Schedulers;
import app.vehicle.VehicleEvents;
import app.vehicle.VehicleManager;
import vehicleapi.VehicleApi;

public final class VehicleServiceFactoryDefinition extends Lambda implements Function2 {
    public static final VehicleServiceFactoryDefinition INSTANCE = new VehicleServiceFactoryDefinition();

    public VehicleServiceFactoryDefinition() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        // VehicleApi is looked up without a qualifier, so it reaches the VehicleApi returned by
        // OnlineVehicleApiDefinition only if that lambda is registered without one.
        VehicleApi vehicleApi = (VehicleApi) DefinitionHelper.resolve(single, "$this$single", (DefinitionParameters) parameters, "it", VehicleApi.class, null, null);
        VehicleDataMapper vehicleDataMapper = (VehicleDataMapper) single.get(Reflection.getOrCreateKotlinClass(VehicleDataMapper.class), null, null);
        Schedulers schedulers = (Schedulers) single.get(Reflection.getOrCreateKotlinClass(Schedulers.class), null, null);
        VehicleEvents vehicleEvents = (VehicleEvents) single.get(Reflection.getOrCreateKotlinClass(VehicleEvents.class), null, null);
        StringQualifier vehicleQualifier = QualifierKt.named("vehicleRepository");
        Repository repository = (Repository) single.get(Reflection.getOrCreateKotlinClass(Repository.class), vehicleQualifier, null);
        // Constructor order is api, mapper, events, schedulers, repository, which differs from the
        // fetch order, where Schedulers precedes VehicleEvents.
        VehicleManager vehicleManager = new VehicleManager(vehicleApi, vehicleDataMapper, vehicleEvents, schedulers, repository);
        return vehicleManager;
    }
}
