/*
 * Holds the FirebaseRemoteConfig default instance, fetched once when the holder is built.
 */
package app.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.jvm.internal.Intrinsics;

public final class ClientHolder {

    public FirebaseRemoteConfig remoteConfig;

    public ClientHolder() {
        FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();
        // Throws at construction if getInstance returns null.
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        remoteConfig = instance;
    }
}
