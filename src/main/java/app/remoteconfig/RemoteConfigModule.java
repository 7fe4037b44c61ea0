/*
 * Holds the Koin module built once from RemoteConfigModuleDefinition, with both builder flags off.
 */
package app.remoteconfig;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class RemoteConfigModule {
    public static final RemoteConfigModule INSTANCE = new RemoteConfigModule();
    public static final Module module = ModuleKt.module(false, false, RemoteConfigModuleDefinition.INSTANCE);
}
