/*
 * Builds five Koin modules once, when the class initialises, by running each module body against a
 * fresh Module; the two false flags leave every definition lazily created and forbid overriding a
 * duplicate key.
 */
package app.di2;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class AppModules {

    public static final Module repositoryModule = ModuleKt.module(false, false, RepositoryModule.instance);
    public static final Module domainModule = ModuleKt.module(false, false, DomainModule.instance);
    public static final Module exchangeModule = ModuleKt.module(false, false, ExchangeModule.instance);
    public static final Module onlineModule = ModuleKt.module(false, false, OnlineModule.instance);
    public static final Module appModule = ModuleKt.module(false, false, AppModule.instance);

}
