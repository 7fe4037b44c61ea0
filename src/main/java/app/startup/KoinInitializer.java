package app.startup;

import app.di2.AppModules;
import app.remoteconfig.RemoteConfigModule;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.android.logger.AndroidLogger;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.logger.Level;
import org.koin.core.module.Module;

import pl.brarevo.trucker.TruckerApp;

import java.util.List;
import java.util.Objects;

/**
 * Receiver block for startKoin. It sets the logger, declares the app context, loads the module
 * list and then creates the context.
 */
public final class KoinInitializer extends Lambda<Unit> implements Function1<KoinApplication, Unit> {
    public final TruckerApp app;

    public KoinInitializer(TruckerApp truckerApp) {
        super(1);
        this.app = truckerApp;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(KoinApplication koinApplication) {
        Intrinsics.checkNotNullParameter(koinApplication, "$this$startKoin");
        // With Level.NONE, Koin's own isAt(INFO) checks read back this logger and are false, so
        // modules load and the context is created with no timing or log lines.
        Level level = Level.NONE;
        Intrinsics.checkParameterIsNotNull(koinApplication, "$this$androidLogger");
        Intrinsics.checkParameterIsNotNull(level, "level");
        Koin koin = koinApplication.getKoin();
        AndroidLogger logger = new AndroidLogger(level);
        Objects.requireNonNull(koin);
        Intrinsics.checkParameterIsNotNull(logger, "<set-?>");
        koin.setupLogger(logger);
        TruckerApp app = this.app;
        Intrinsics.checkParameterIsNotNull(koinApplication, "$this$androidContext");
        Intrinsics.checkParameterIsNotNull(app, "androidContext");
        // Logs "[init] declare Android Context" at INFO and declares the app as its Application and
        // Context.
        KoinExtKt.androidContext(koinApplication, app);
        // This array order is the order in which the modules are handed over for loading.
        Module[] moduleArray = {AppModules.onlineModule, AppModules.exchangeModule, AppModules.repositoryModule, AppModules.domainModule, modules.AppModules.appModule, AppModules.appModule, RemoteConfigModule.module};
        Intrinsics.checkParameterIsNotNull(moduleArray, "modules");
        List moduleList = ArraysKt.toList(moduleArray);
        Intrinsics.checkParameterIsNotNull(moduleList, "modules");
        // At INFO, modules() also logs how many definitions were loaded and how long it took.
        koinApplication.modules(moduleList);
        return Unit.INSTANCE;
    }
}
