package app.remoteconfig;

import app.callbacks.ActionWrapper;

import app.di.ClientHolder;

import app.util.VarargValues;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import continuations.FetchContinuation;
import continuations.NullFetchResultContinuation;

import firebaseconfig.RemoteConfig;
import firebaseconfig.RemoteConfigContinuation;

import kotlin.jvm.functions.Function2;

import internal.KotlinLambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import remotefeature.RemoteTorsaRioFlag;

import org.koin.core.scope.Scope;

import storage.LocalStore;

import tasks.Task;

/**
 * Factory for the salary feature flag; starts a fetch-and-activate and hands back the flag
 * straight away.
 */
public final class RemoteConfigFetcher extends KotlinLambda implements Function2<Scope, VarargValues, RemoteTorsaRioFlag> {
    public static final RemoteConfigFetcher INSTANCE = new RemoteConfigFetcher();

    public RemoteConfigFetcher() {
        super(2);
    }

    @Override
    public final RemoteTorsaRioFlag invoke(Scope scope, VarargValues varargValues) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(varargValues, "it");
        // Both dependencies come from the same scope, so ClientHolder and LocalStore must be
        // registered there.
        RemoteTorsaRioFlag torsaRioFlag = new RemoteTorsaRioFlag((ClientHolder) scope.get(Reflection.getOrCreateKotlinClass(ClientHolder.class), null, null), (LocalStore) scope.get(Reflection.getOrCreateKotlinClass(LocalStore.class), null, null));
        RemoteConfig remoteConfig = torsaRioFlag.clientHolder.remoteConfig;
        ConfigFetchHandler fetchHandler = remoteConfig.fetchHandler;
        // Uses the interval saved in config metadata and falls back to the library default when
        // none has been stored.
        long minimumFetchInterval = fetchHandler.frcMetadata.frcMetadata.getLong("minimum_fetch_interval_in_seconds", ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);
        // Fetch followed by activation of the fetched values
        Task fetchTask = fetchHandler.fetchedConfigsCache.get().continueWithTask(fetchHandler.executor, new FetchContinuation(fetchHandler, minimumFetchInterval)).onSuccessTask(NullFetchResultContinuation.INSTANCE).onSuccessTask(remoteConfig.executor, new RemoteConfigContinuation(remoteConfig, 0));
        Intrinsics.checkNotNullExpressionValue(fetchTask, "firebaseRemoteConfig.fetchAndActivate()");
        // The listener runs on both success and failure, so the flag is told about every outcome.
        fetchTask.addOnCompleteListener(new ActionWrapper(torsaRioFlag));
        return torsaRioFlag;
    }
}
