package app.remoteconfig;

import app.di.ClientHolder;
import app.lifecycle.BeanDefinition;
import app.lifecycle.CreationMode;
import app.lifecycle.Options;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;

import internal.KotlinLambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import modules.Module;

import kotlin.Unit;

import torsario.TorsaRioFlag;

import scope.ScopeDefinition;

/**
 * Registers the remote-config singletons in the module's root scope.
 */
public final class RemoteConfigModuleDefinition extends KotlinLambda implements Function1<Module, Unit> {
    public static final RemoteConfigModuleDefinition INSTANCE = new RemoteConfigModuleDefinition();

    public RemoteConfigModuleDefinition() {
        super(1);
    }

    @Override
    public final Unit invoke(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        RemoteConfigInit initDefinition = RemoteConfigInit.INSTANCE;
        ScopeDefinition rootScope = module.rootScope;
        Options options = module.makeOptions(false, false);
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        CreationMode kind = CreationMode.Single;
        // One ClientHolder per scope; RemoteConfigInit builds it on first request.
        ScopeDefinition.save(rootScope, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ClientHolder.class), null, initDefinition, kind, secondaryTypes, options, null, null, 384), false, 2);
        RemoteConfigFetcher fetchDefinition = RemoteConfigFetcher.INSTANCE;
        ScopeDefinition rootScope2 = module.rootScope;
        Options options2 = module.makeOptions(false, false);
        // The TorsaRioFlag factory resolves ClientHolder from this same scope, so both
        // registrations must stay together.
        ScopeDefinition.save(rootScope2, new BeanDefinition<>(rootScope2, Reflection.getOrCreateKotlinClass(TorsaRioFlag.class), null, fetchDefinition, kind, secondaryTypes, options2, null, null, 384), false, 2);
        return Unit.INSTANCE;
    }
}
