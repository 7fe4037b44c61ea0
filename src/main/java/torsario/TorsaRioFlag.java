package torsario;

import java.util.Objects;

import app.di.ClientHolder;
import app.config.OverridableFlag;
import feature.FeatureFlag;
import kotlin.jvm.internal.Intrinsics;
import settings.ConfigSource;

public final class TorsaRioFlag implements FeatureFlag {

    public final ConfigSource configuration;
    public final ClientHolder remoteConfig;

    @Override
    public OverridableFlag load() {
        ClientHolder holder = this.remoteConfig;
        Objects.requireNonNull(holder);
        Intrinsics.checkNotNullParameter("salary", "key");
        // The active value decides when it reads as a boolean, else the in-app default; false
        // (with a logged warning) when neither does.
        boolean enabled = holder.remoteConfig.getBoolean("salary");
        // The first argument comes from Remote Config; the second is read from configuration on each
        // call.
        return new OverridableFlag(
                enabled,
                this.configuration.isEnabled(),
                "Enables salary module",
                true
        );
    }

    public TorsaRioFlag(ClientHolder remoteConfig,
                             ConfigSource configuration) {
        super();
        // Null arguments throw here rather than on first load.
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        this.remoteConfig = remoteConfig;
        this.configuration = configuration;
    }
}
