/*
 * Registers four singletons in the module's root scope: ClientHolder built by RemoteConfigInit,
 * TorsaRioFlag built by RemoteConfigFetcher, ConfigSource built from a Context, and
 * FeatureProvider built from TorsaRioFlag. Each definition is Kind.Single with no qualifier and no
 * secondary types, so Koin creates each instance once on first request and then reuses it.
 * Resolution follows the dependencies: asking for FeatureProvider creates TorsaRioFlag, which in
 * turn needs ClientHolder and ConfigSource. Context is not registered here, so it must already be
 * resolvable in the scope.
 */
package app.remoteconfig;

import android.content.Context;

import app.di.ClientHolder;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import kotlin.Unit;

import featureflags.FeatureProvider;
import settings.ConfigSource;
import torsario.TorsaRioFlag;
import kotlin.jvm.internal.Lambda;

public final class RemoteConfigModuleDefinition extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final RemoteConfigModuleDefinition INSTANCE = new RemoteConfigModuleDefinition();

    public RemoteConfigModuleDefinition() {
        super(1);
    }

    @Override
    public final Unit invoke(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        RemoteConfigInit initDefinition = RemoteConfigInit.INSTANCE;
        Qualifier rootScope = module.getRootScope();
        // Both option flags are false, and the later definitions use the same settings.
        Options options = module.makeOptions(false, false);
        Kind kind = Kind.Single;
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ClientHolder.class), null, initDefinition, kind, CollectionsKt.emptyList(), options, new Properties()));
        RemoteConfigFetcher fetchDefinition = RemoteConfigFetcher.INSTANCE;
        Qualifier rootScope2 = module.getRootScope();
        Options options2 = module.makeOptions(false, false);
        // The TorsaRioFlag factory resolves ClientHolder from this same scope, so both
        // registrations must stay together.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope2, Reflection.getOrCreateKotlinClass(TorsaRioFlag.class), null, fetchDefinition, kind, CollectionsKt.emptyList(), options2, new Properties()));
        // The flag's local override, and the features read from the flag.
        Function2<Scope, DefinitionParameters, ConfigSource> configSource = (scope, parameters) -> new ConfigSource((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ConfigSource.class), null, configSource, kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // Resolving FeatureProvider creates the TorsaRioFlag singleton if needed, and that
        // creation starts the remote fetch in RemoteConfigFetcher.
        Function2<Scope, DefinitionParameters, FeatureProvider> features = (scope, parameters) -> new FeatureProvider((TorsaRioFlag) scope.get(Reflection.getOrCreateKotlinClass(TorsaRioFlag.class), null, null));
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(FeatureProvider.class), null, features, kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        return Unit.INSTANCE;
    }
}
