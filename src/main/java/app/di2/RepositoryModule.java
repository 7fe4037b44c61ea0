/*
 * Registers storage definitions with Koin: one Single for FcmPreferences and eight Factory
 * definitions that all share the Repository class and differ only by string qualifier. Because the
 * class is shared, a caller must name the qualifier to pick which repository it gets. Each such
 * lookup runs that provider again and returns a new object.
 */
package app.di2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import di.FactoryGalleryRepositoryProvider;
import di.FactoryPendingStatusRepositoryProvider;
import di.FactoryPreferenceValueStoreProvider;
import di.FactoryVehicleRepositoryProvider;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.qualifier.Qualifier;
import app.fcm.FcmPreferences;
import repository.Repository;

/**
 * Module body registering the preferences singleton and the named repositories.
 */
public final class RepositoryModule extends Lambda implements Function1 {

    /**
     * Shared module body handed to ModuleKt.module to build repositoryModule.
     */
    public static final RepositoryModule instance = new RepositoryModule();

    public RepositoryModule() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        Module module = (Module) receiver;
        // Rejects a null receiver before touching definitions, so a failed call leaves the module
        // unchanged.
        Intrinsics.checkNotNullParameter(module, "$this$module");

        Qualifier rootScope = module.getRootScope();
        Options options = module.makeOptions(false, false);
        // FcmPreferences is the only Single here: one instance is built on first request and kept
        // for later ones.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(FcmPreferences.class),
                null, PreferenceStoreDefinition.INSTANCE, Kind.Single,
                CollectionsKt.emptyList(), options, new Properties()));

        rootScope = module.getRootScope();
        options = module.makeOptions(false, false);
        // The key is Repository plus driverRepository in the root scope; reusing a qualifier for
        // another Repository entry would duplicate the key, which override set to false refuses.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(Repository.class),
                new StringQualifier("driverRepository"), ListViewModelDefinition.INSTANCE, Kind.Factory,
                CollectionsKt.emptyList(), options, new Properties()));

        rootScope = module.getRootScope();
        options = module.makeOptions(false, false);
        // taskRepository, like the other qualifiers here, is matched as an exact string, so a
        // misspelt name at the lookup site does not reach this definition.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(Repository.class),
                new StringQualifier("taskRepository"), DetailViewModelDefinition.INSTANCE, Kind.Factory,
                CollectionsKt.emptyList(), options, new Properties()));

        rootScope = module.getRootScope();
        options = module.makeOptions(false, false);
        // Each Factory lookup of userRepository builds a new object, so two callers never share a
        // repository's in-memory state.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(Repository.class),
                new StringQualifier("userRepository"), EditViewModelDefinition.INSTANCE, Kind.Factory,
                CollectionsKt.emptyList(), options, new Properties()));

        rootScope = module.getRootScope();
        options = module.makeOptions(false, false);
        // Providers from the di package, such as this one, serve the remaining qualifiers except
        // zaltetiaRepository.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(Repository.class),
                new StringQualifier("pendingStatusRepository"), FactoryPendingStatusRepositoryProvider.INSTANCE, Kind.Factory,
                CollectionsKt.emptyList(), options, new Properties()));

        rootScope = module.getRootScope();
        options = module.makeOptions(false, false);
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(Repository.class),
                new StringQualifier("galleryRepository"), FactoryGalleryRepositoryProvider.INSTANCE, Kind.Factory,
                CollectionsKt.emptyList(), options, new Properties()));

        rootScope = module.getRootScope();
        options = module.makeOptions(false, false);
        // The linkRepository key is served by FactoryPreferenceValueStoreProvider; lookups depend
        // only on the qualifier string, not on the provider's name.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(Repository.class),
                new StringQualifier("linkRepository"), FactoryPreferenceValueStoreProvider.INSTANCE, Kind.Factory,
                CollectionsKt.emptyList(), options, new Properties()));

        rootScope = module.getRootScope();
        options = module.makeOptions(false, false);
        // vehicleRepository gets a fresh instance per lookup like the rest; only the
        // FcmPreferences entry above caches.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(Repository.class),
                new StringQualifier("vehicleRepository"), FactoryVehicleRepositoryProvider.INSTANCE, Kind.Factory,
                CollectionsKt.emptyList(), options, new Properties()));

        rootScope = module.getRootScope();
        options = module.makeOptions(false, false);
        // zaltetiaRepository comes from FactoryProvider, which returns a new ZaltetiaRepository on every
        // lookup.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(Repository.class),
                new StringQualifier("zaltetiaRepository"), FactoryProvider.instance, Kind.Factory,
                CollectionsKt.emptyList(), options, new Properties()));

        // Unit.INSTANCE is the Function1 result the module DSL expects.
        return Unit.INSTANCE;

    }
}
