/*
 * Definition lambda that gathers seven scope values into locals and hands them to a new
 * ZaltetiaPresenter. The helper performs the receiver and parameter null checks and resolves
 * ZaltetiaVehicleEvents in the same call; the two Repository lookups differ only by qualifier.
 */
package app.di2;

import sollato.ZaltetiaEventHolder;
import etollvehicle.ZaltetiaDataFactory;
import app.zaltetia.ZaltetiaPresenter;
import app.zaltetia.ZaltetiaVehicleEvents;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.mapping.ZaltetiaAlertDomainMapper;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import org.koin.core.qualifier.QualifierKt;
import repository.Repository;
import scheduling.Schedulers;

/**
 * Builds ZaltetiaPresenter, which needs two distinct repositories: zaltetiaRepository and
 * vehicleRepository.
 */
public final class ZaltetiaVehicleServiceDefinition extends Lambda implements Function2 {
    public static final ZaltetiaVehicleServiceDefinition INSTANCE = new ZaltetiaVehicleServiceDefinition();

    public ZaltetiaVehicleServiceDefinition() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        // ZaltetiaVehicleEvents is fetched first and is also the first constructor argument.
        ZaltetiaVehicleEvents zaltetiaVehicleEvents = (ZaltetiaVehicleEvents) DefinitionHelper.resolve(single, "$this$single", (DefinitionParameters) parameters, "it", ZaltetiaVehicleEvents.class, null, null);
        Schedulers schedulers = (Schedulers) single.get(Reflection.getOrCreateKotlinClass(Schedulers.class), null, null);
        ZaltetiaEventHolder zaltetiaEventHolder = (ZaltetiaEventHolder) single.get(Reflection.getOrCreateKotlinClass(ZaltetiaEventHolder.class), null, null);
        // ZaltetiaDataFactory is resolved by type alone, which ZaltetiaDataFactoryDefinition can
        // supply when it is registered without a qualifier.
        ZaltetiaDataFactory zaltetiaDataFactory = (ZaltetiaDataFactory) single.get(Reflection.getOrCreateKotlinClass(ZaltetiaDataFactory.class), null, null);
        StringQualifier zaltetiaQualifier = QualifierKt.named("zaltetiaRepository");
        // Both Repository lookups ask for the same type, so the qualifier alone decides which
        // repository comes back; giving both the same name would hand the presenter one repository
        // twice.
        Repository zaltetiaRepository = (Repository) single.get(Reflection.getOrCreateKotlinClass(Repository.class), zaltetiaQualifier, null);
        StringQualifier vehicleQualifier = QualifierKt.named("vehicleRepository");
        Repository vehicleRepository = (Repository) single.get(Reflection.getOrCreateKotlinClass(Repository.class), vehicleQualifier, null);
        // This alert domain mapper is an unqualified lookup of its own type, separate from the
        // ZaltetiaAlertMapper that ZaltetiaServiceDefinition resolves.
        ZaltetiaAlertDomainMapper zaltetiaAlertDomainMapper = (ZaltetiaAlertDomainMapper) single.get(Reflection.getOrCreateKotlinClass(ZaltetiaAlertDomainMapper.class), null, null);
        // The zaltetia repository is fifth and the vehicle repository is last, after the mapper.
        return new ZaltetiaPresenter(zaltetiaVehicleEvents, zaltetiaEventHolder, zaltetiaDataFactory, schedulers, zaltetiaRepository, zaltetiaAlertDomainMapper, vehicleRepository);
    }
}
