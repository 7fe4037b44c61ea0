/*
 * features builds a new Features on every read, so a flag change shows up on the next access.
 */
package featureflags

import feature.FeatureFlag

/** The app's features, read from their flags on each call. */
class FeatureProvider(private val salaryFlag: FeatureFlag) {
    val features: Features
        get() = Features(salaryFlag.load().get())

    class Features(val isSalaryEnabled: Boolean)
}
