/*
 * Registers the app's domain objects with Koin. When a module builder runs this body, it adds a
 * series of Single definitions to the module's root scope, each pairing a class key with a
 * provider function that builds the instance. Nothing is built here: Koin calls a provider the
 * first time its class is requested and caches the result. Providers may therefore depend on
 * definitions added later or in other modules, as long as those modules are loaded before the
 * first lookup. Every block repeats the same steps: read the root scope, make options, then add
 * the definition.
 */
package app.di2;

import app.mapping.ZaltetiaAlertDomainMapper;
import app.zaltetia.ZaltetiaPresenter;
import app.zaltetia.ZaltetiaVehicleEvents;
import app.item.AttachmentUploader;
import app.item.ItemHolder;
import driver.DriverEvents;
import driver.DriverSubscriber;
import driver.DriverSync;
import sollato.ZaltetiaController;
import sollato.ZaltetiaEventHolder;
import etollvehicle.ZaltetiaDataFactory;
import sollato.ZaltetiaStateMapper;
import app.events.EventChannel;
import app.events.EventsHolder;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import link.Link;
import sollato.ZaltetiaAlertMapper;
import app.mapping.GalleryDataMapper;
import app.mapping.TaskDataMapper;
import app.mapping.VehicleDataMapper;
import app.mapping.WrapperDataMapper;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import di.SingletonEventChannelProvider;
import di.SingletonTaskDataMapperProvider;
import di.SingletonVehicleEventsProvider;
import di.SingletonZaltetiaStateHolderProvider;
import di.SingletonZaltetiaStateMapperProvider;
import di.SingletonZaltetiaVehicleEventsProvider;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;
import zaltetia.ZaltetiaStateHolder;
import zaltetia.VehicleTaskScheduler;
import app.sync.tasks.TaskDomain;
import app.sync.tasks.TaskEvents;
import app.sync.tasks.TaskSyncManager;
import app.session2.UserHolder;
import app.session2.UserSessionManager;
import app.vehicle.VehicleEvents;
import app.vehicle.VehicleManager;

/**
 * Module body registering the domain singletons in the module's root scope.
 */
public final class DomainModule extends Lambda implements Function1 {

    /**
     * Shared, stateless module body; AppModules passes this single instance to ModuleKt.module for
     * domainModule.
     */
    public static final DomainModule instance = new DomainModule();

    public DomainModule() {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument, the Module
        // receiver.
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        // The receiver is the Module under construction; the cast fails with ClassCastException
        // for anything else, and the next check rejects null before any definition is added.
        Module module = (Module) receiver;
        Intrinsics.checkNotNullParameter(module, "$this$module");

        // Scope, primary class and qualifier together form the lookup key; here the qualifier is
        // null, so only one unqualified DriverSync can live in the root scope.
        Qualifier rootScope = module.getRootScope();
        // Options with createdAtStart and override both false: the instance waits until first
        // requested, and a definition whose key already exists is rejected instead of replacing
        // it. A fresh Options is made per block, so no two definitions share one.
        Options options = module.makeOptions(false, false);
        // The empty secondary-type list means this instance is found only by asking for DriverSync
        // itself, not any supertype or interface; Kind.Single makes Koin keep the first instance
        // it builds and hand it to every later request.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(DriverSync.class), null,
                DriverRepositoryDefinition.INSTANCE, Kind.Single, CollectionsKt.emptyList(), options, new Properties()));

        rootScope = module.getRootScope();
        options = module.makeOptions(false, false);
        // The key is DriverEvents; what the provider returns must be usable as that class,
        // whatever the provider is called.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(DriverEvents.class), null,
                SyncStateStoreDefinition.INSTANCE, Kind.Single, CollectionsKt.emptyList(), options, new Properties()));

        rootScope = module.getRootScope();
        options = module.makeOptions(false, false);
        // TaskEvents resolves to the same cached object on every get, so any state it holds is
        // shared by all its users.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(TaskEvents.class), null,
                PendingStatusStoreDefinition.INSTANCE, Kind.Single, CollectionsKt.emptyList(), options, new Properties()));

        rootScope = module.getRootScope();
        options = module.makeOptions(false, false);
        // ItemHolder, like every entry in this method, is Single; switching one to Kind.Factory
        // would give each caller its own instance and drop that sharing.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ItemHolder.class), null,
                ReportBuilderDefinition.INSTANCE, Kind.Single, CollectionsKt.emptyList(), options, new Properties()));

        rootScope = module.getRootScope();
        options = module.makeOptions(false, false);
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ZaltetiaEventHolder.class), null,
                SettingsStoreDefinition.INSTANCE, Kind.Single, CollectionsKt.emptyList(), options, new Properties()));

        rootScope = module.getRootScope();
        options = module.makeOptions(false, false);
        // Providers imported from the di package plug in the same way as the ones in this package:
        // Koin only needs a two-argument function of scope and parameters.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(VehicleEvents.class), null,
                SingletonVehicleEventsProvider.INSTANCE, Kind.Single, CollectionsKt.emptyList(), options, new Properties()));

        rootScope = module.getRootScope();
        options = module.makeOptions(false, false);
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ZaltetiaStateHolder.class), null,
                SingletonZaltetiaStateHolderProvider.INSTANCE, Kind.Single, CollectionsKt.emptyList(), options, new Properties()));

        rootScope = module.getRootScope();
        options = module.makeOptions(false, false);
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ZaltetiaVehicleEvents.class), null,
                SingletonZaltetiaVehicleEventsProvider.INSTANCE, Kind.Single, CollectionsKt.emptyList(), options, new Properties()));

        rootScope = module.getRootScope();
        options = module.makeOptions(false, false);
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(EventChannel.class), null,
                SingletonEventChannelProvider.INSTANCE, Kind.Single, CollectionsKt.emptyList(), options, new Properties()));

        rootScope = module.getRootScope();
        options = module.makeOptions(false, false);
        // ZaltetiaStateMapper and the ZaltetiaAlertMapper below are separate keys, so each gets
        // its own singleton.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ZaltetiaStateMapper.class), null,
                SingletonZaltetiaStateMapperProvider.INSTANCE, Kind.Single, CollectionsKt.emptyList(), options, new Properties()));

        rootScope = module.getRootScope();
        options = module.makeOptions(false, false);
        // ZaltetiaAlertMapper here and ZaltetiaAlertDomainMapper further down are different
        // classes and so different keys.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ZaltetiaAlertMapper.class), null,
                ZaltetiaDataMapperDefinition.instance, Kind.Single, CollectionsKt.emptyList(), options, new Properties()));

        rootScope = module.getRootScope();
        options = module.makeOptions(false, false);
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ZaltetiaDataFactory.class), null,
                ZaltetiaDataFactoryDefinition.INSTANCE, Kind.Single, CollectionsKt.emptyList(), options, new Properties()));

        rootScope = module.getRootScope();
        options = module.makeOptions(false, false);
        // TaskDataMapper, like WrapperDataMapper, GalleryDataMapper and VehicleDataMapper below,
        // is kept as one shared instance, so any field a mapper keeps is seen by every caller.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(TaskDataMapper.class), null,
                SingletonTaskDataMapperProvider.INSTANCE, Kind.Single, CollectionsKt.emptyList(), options, new Properties()));

        rootScope = module.getRootScope();
        options = module.makeOptions(false, false);
        // SingletonProvider builds a WrapperDataMapper from its no-argument constructor and
        // ignores any parameters; as a Single, that constructor runs at most once per Koin
        // container.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(WrapperDataMapper.class), null,
                SingletonProvider.instance, Kind.Single, CollectionsKt.emptyList(), options, new Properties()));

        rootScope = module.getRootScope();
        options = module.makeOptions(false, false);
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(GalleryDataMapper.class), null,
                GalleryDataMapperDefinition.INSTANCE, Kind.Single, CollectionsKt.emptyList(), options, new Properties()));

        rootScope = module.getRootScope();
        options = module.makeOptions(false, false);
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(VehicleDataMapper.class), null,
                VehicleDataMapperDefinition.INSTANCE, Kind.Single, CollectionsKt.emptyList(), options, new Properties()));

        rootScope = module.getRootScope();
        options = module.makeOptions(false, false);
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ZaltetiaAlertDomainMapper.class), null,
                ZaltetiaAlertsDefinition.instance, Kind.Single, CollectionsKt.emptyList(), options, new Properties()));

        rootScope = module.getRootScope();
        options = module.makeOptions(false, false);
        // VehicleTaskScheduler and the VehicleManager next are built only when something first
        // requests them, because createdAtStart is false for every block here.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(VehicleTaskScheduler.class), null,
                VehicleServiceDefinition.INSTANCE, Kind.Single, CollectionsKt.emptyList(), options, new Properties()));

        rootScope = module.getRootScope();
        options = module.makeOptions(false, false);
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(VehicleManager.class), null,
                VehicleServiceFactoryDefinition.INSTANCE, Kind.Single, CollectionsKt.emptyList(), options, new Properties()));

        rootScope = module.getRootScope();
        options = module.makeOptions(false, false);
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ZaltetiaController.class), null,
                ZaltetiaServiceDefinition.INSTANCE, Kind.Single, CollectionsKt.emptyList(), options, new Properties()));

        rootScope = module.getRootScope();
        options = module.makeOptions(false, false);
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ZaltetiaPresenter.class), null,
                ZaltetiaVehicleServiceDefinition.INSTANCE, Kind.Single, CollectionsKt.emptyList(), options, new Properties()));

        rootScope = module.getRootScope();
        options = module.makeOptions(false, false);
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(Link.class), null,
                LinkServiceDefinition.INSTANCE, Kind.Single, CollectionsKt.emptyList(), options, new Properties()));

        rootScope = module.getRootScope();
        options = module.makeOptions(false, false);
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(TaskDomain.class), null,
                TaskServiceDefinition.INSTANCE, Kind.Single, CollectionsKt.emptyList(), options, new Properties()));

        rootScope = module.getRootScope();
        options = module.makeOptions(false, false);
        // AttachmentUploader's provider is called with the root scope, so it can resolve
        // dependencies from any module loaded into the same Koin container.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(AttachmentUploader.class), null,
                GalleryServiceDefinition.INSTANCE, Kind.Single, CollectionsKt.emptyList(), options, new Properties()));

        rootScope = module.getRootScope();
        options = module.makeOptions(false, false);
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(DriverSubscriber.class), null,
                SyncCoordinatorDefinition.INSTANCE, Kind.Single, CollectionsKt.emptyList(), options, new Properties()));

        rootScope = module.getRootScope();
        options = module.makeOptions(false, false);
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(EventsHolder.class), null,
                StorageServiceDefinition.INSTANCE, Kind.Single, CollectionsKt.emptyList(), options, new Properties()));

        rootScope = module.getRootScope();
        options = module.makeOptions(false, false);
        // UserHolder and UserSessionManager are two separate keys; asking for one never returns
        // the other's instance, even if one class extends the other, because no secondary types
        // are listed.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(UserHolder.class), null,
                SchedulerDefinition.INSTANCE, Kind.Single, CollectionsKt.emptyList(), options, new Properties()));

        rootScope = module.getRootScope();
        options = module.makeOptions(false, false);
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(UserSessionManager.class), null,
                UserServiceDefinition.INSTANCE, Kind.Single, CollectionsKt.emptyList(), options, new Properties()));

        rootScope = module.getRootScope();
        options = module.makeOptions(false, false);
        // Order of addition does not set creation order; a provider that requests another domain
        // object triggers that object's creation on demand, so these blocks can be reordered.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(TaskSyncManager.class), null,
                PendingStatusRepositoryDefinition.INSTANCE, Kind.Single, CollectionsKt.emptyList(), options, new Properties()));

        // Function1 must return an object; Unit.INSTANCE stands for the Kotlin lambda's Unit
        // result.
        return Unit.INSTANCE;
    }
}
