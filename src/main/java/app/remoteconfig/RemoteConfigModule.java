package app.remoteconfig;

import dsl.DisplayUtil;

import modules.Module;

/**
 * Koin-style module exposing the remote-config bindings.
 */
public final class RemoteConfigModule {
    public static final RemoteConfigModule INSTANCE = new RemoteConfigModule();
    public static final Module module = DisplayUtil.createModule2(false, false, RemoteConfigModuleDefinition.INSTANCE, 3);
}
