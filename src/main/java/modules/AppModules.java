package modules;

import mc.m_2;

public final class AppModules {
    /**
     * The module's contents come from AppModuleConfig, which registers ten definitions.
     */
    public static final gf.a_2 appModule = m_2.r(false, false, AppModuleConfig.instance, 3);
}
