package app.remoteconfig;

import app.callbacks.ActionWrapper;

import app.di.ClientHolder;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import torsario.TorsaRioFlag;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import settings.ConfigSource;

import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Lambda;

/**
 * Factory for the salary feature flag; starts a fetch-and-activate and hands back the flag
 * straight away.
 */
public final class RemoteConfigFetcher extends Lambda<TorsaRioFlag> implements Function2<Scope, DefinitionParameters, TorsaRioFlag> {
    public static final RemoteConfigFetcher INSTANCE = new RemoteConfigFetcher();

    public RemoteConfigFetcher() {
        super(2);
    }

    @Override
    public final TorsaRioFlag invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Both dependencies come from the same scope, so ClientHolder and ConfigSource must be
        // registered there.
        TorsaRioFlag torsaRioFlag = new TorsaRioFlag((ClientHolder) scope.get(Reflection.getOrCreateKotlinClass(ClientHolder.class), null, null), (ConfigSource) scope.get(Reflection.getOrCreateKotlinClass(ConfigSource.class), null, null));
        FirebaseRemoteConfig remoteConfig = torsaRioFlag.remoteConfig.remoteConfig;
        // Fetch followed by activation of the fetched values; a fetch within the minimum interval
        // keeps the values already fetched.
        Task fetchTask = remoteConfig.fetchAndActivate();
        Intrinsics.checkNotNullExpressionValue(fetchTask, "firebaseRemoteConfig.fetchAndActivate()");
        // The listener runs on both success and failure, so the flag is told about every outcome.
        fetchTask.addOnCompleteListener(new ActionWrapper(torsaRioFlag));
        return torsaRioFlag;
    }
}
