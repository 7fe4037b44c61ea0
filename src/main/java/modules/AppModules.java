/*
 * Holds the application's Koin module, built once at class load by running AppModuleConfig.
 */
package modules;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class AppModules {
    public static final Module appModule = ModuleKt.module(false, false, AppModuleConfig.instance);
}
