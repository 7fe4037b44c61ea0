/*
 * Declares one boolean query on the current environment and holds no state of its own.
 */
package config;

/** Tells whether the app runs against the production environment. */
public interface EnvCheck {
    boolean isProduction();
}
