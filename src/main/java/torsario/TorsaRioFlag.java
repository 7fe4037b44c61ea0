package torsario;

import android.util.Log;

import java.util.Objects;

import org.json.JSONException;

import app.di.ClientHolder;
import config.OverridableFlag;
import feature.FeatureFlag;
import kotlin.jvm.internal.Intrinsics;
import settings.ConfigSource;
import x8.d_2;
import x8.f_2;

public final class TorsaRioFlag implements FeatureFlag {

    public final ConfigSource configuration;
    public final ClientHolder remoteConfig;

    @Override
    public OverridableFlag load() {
        ClientHolder holder = this.remoteConfig;
        Objects.requireNonNull(holder);
        Intrinsics.checkNotNullParameter("salary", "key");
        f_2 handler = holder.config.h;
        // A missing "salary" key makes getString throw, which counts the same as no value.
        d_2 primaryConfigs = f_2.b(handler.c);
        String fallbackValue = null;
        String primaryValue;
        if (primaryConfigs != null) {
            try {
                primaryValue = primaryConfigs.b.getString("salary");
            } catch (JSONException e) {
                primaryValue = null;
            }
        } else {
            primaryValue = null;
        }
        // Defaults to false when neither cache yields a matching value; a warning is logged then.
        boolean enabled = false;
        // The first cache decides when it holds a boolean value; otherwise the second cache is read
        lookup:
        {
            if (primaryValue != null) {
                // A value matching f_2.e means enabled, f_2.f disabled; anything else falls
                // through to the second cache.
                if (f_2.e.matcher(primaryValue).matches()) {
                    handler.a("salary", f_2.b(handler.c));
                    enabled = true;
                    break lookup;
                }
                if (f_2.f.matcher(primaryValue).matches()) {
                    handler.a("salary", f_2.b(handler.c));
                    break lookup;
                }
            }
            // Reached when the first cache lacks the key or holds a value matching neither
            // pattern.
            d_2 fallbackConfigs = f_2.b(handler.d);
            if (fallbackConfigs != null) {
                try {
                    fallbackValue = fallbackConfigs.b.getString("salary");
                } catch (JSONException e) {
                }
            }
            if (fallbackValue != null) {
                if (f_2.e.matcher(fallbackValue).matches()) {
                    enabled = true;
                } else if (!f_2.f.matcher(fallbackValue).matches()) {
                    Log.w("FirebaseRemoteConfig",
                            String.format("No value of type '%s' exists for parameter key '%s'.", "Boolean", "salary"));
                }
            } else {
                Log.w("FirebaseRemoteConfig",
                        String.format("No value of type '%s' exists for parameter key '%s'.", "Boolean", "salary"));
            }
        }
        // The first argument comes from the caches; the second is read from configuration on each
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
