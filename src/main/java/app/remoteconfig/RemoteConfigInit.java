package app.remoteconfig;

import app.di.ClientHolder;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.jvm.functions.Function2;


import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.DefinitionParameters;

import pl.brarevo.trucker.R;

import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;

/**
 * Factory for the ClientHolder singleton: loads in-app defaults from XML, stores them and applies
 * fetch settings.
 */
public final class RemoteConfigInit extends Lambda<ClientHolder> implements Function2<Scope, DefinitionParameters, ClientHolder> {
    public static final RemoteConfigInit INSTANCE = new RemoteConfigInit();

    public RemoteConfigInit() {
        super(2);
    }

    @Override
    public final ClientHolder invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        ClientHolder clientHolder = new ClientHolder();
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // Remote values are fetched again at most once per 3600 s, i.e. once an hour.
        settingsBuilder.setMinimumFetchIntervalInSeconds(3600L);
        FirebaseRemoteConfigSettings settings = settingsBuilder.build();
        FirebaseRemoteConfig firebaseRemoteConfig = clientHolder.remoteConfig;
        // In-app defaults come from R.xml.remote_config_defaults. Stored asynchronously; the result
        // is not awaited, so defaults may not be in place when the holder is returned.
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        // Settings are applied without waiting, so callers must not assume the one-hour interval
        // is active yet.
        firebaseRemoteConfig.setConfigSettingsAsync(settings);
        return clientHolder;
    }
}
