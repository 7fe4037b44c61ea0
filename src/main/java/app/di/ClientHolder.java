package app.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class ClientHolder {

    public FirebaseRemoteConfig remoteConfig;

    public ClientHolder() {
        // The instance is read once, at construction, and never refreshed.
        FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();
        ji.a_2.e(instance, "getInstance()");
        remoteConfig = instance;
    }
}
