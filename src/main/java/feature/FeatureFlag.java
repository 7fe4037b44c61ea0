/*
 * load returns the flag's OverridableFlag, and FeatureProvider calls get on it.
 */
package feature;

import app.config.OverridableFlag;

/** A feature switch: its remote value and any local override. */
public interface FeatureFlag {
    OverridableFlag load();
}
