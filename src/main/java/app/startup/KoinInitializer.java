package app.startup;

import app.di2.AppModules;
import app.network2.NetworkModules;
import app.remoteconfig.RemoteConfigModule;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.logger.AndroidLogger;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.koin.core.module.Module;

import pl.brarevo.trucker.TruckerApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Receiver block for startKoin. It sets the logger, declares the app context, loads the module
 * list and then creates the context.
 */
public final class KoinInitializer extends Lambda implements Function1 {
    public final TruckerApp $app;

    public KoinInitializer(TruckerApp truckerApp) {
        super(1);
        this.$app = truckerApp;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o1) {
        af.d_2 koinApplication = (af.d_2) o1;
        Intrinsics.checkNotNullParameter(koinApplication, "$this$startKoin");
        // With Level.NONE, the isAt(INFO) checks below read back this logger and are false, so
        // modules load and the context is created with no timing or log lines.
        Level level = Level.NONE;
        Intrinsics.checkParameterIsNotNull(koinApplication, "$this$androidLogger");
        Intrinsics.checkParameterIsNotNull(level, "level");
        s.d_2 koin = koinApplication.a;
        AndroidLogger logger = new AndroidLogger(level);
        Objects.requireNonNull(koin);
        Intrinsics.checkParameterIsNotNull(logger, "<set-?>");
        koin.c = logger;
        TruckerApp app = this.$app;
        Intrinsics.checkParameterIsNotNull(koinApplication, "$this$androidContext");
        Intrinsics.checkParameterIsNotNull(app, "androidContext");
        Logger contextLogger = (Logger) koinApplication.a.c;
        Level infoLevel = Level.INFO;
        if (contextLogger.isAt(infoLevel)) {
            ((Logger) koinApplication.a.c).info("[init] declare Android Context");
        }
        s.d_2 contextKoin = koinApplication.a;
        xe.b_2 contextDeclaration = new xe.b_2(app);
        // Running total used only by the timed branch.
        int count = 0;
        contextKoin.l(x5.s4_2.p(mc.m_2.r(false, false, contextDeclaration, 3)));
        koinApplication.a.l(x5.s4_2.p(mc.m_2.r(false, false, new xe.d_2(app), 3)));
        RemoteConfigModule remoteConfigModule = RemoteConfigModule.INSTANCE;
        // This array order is the order in which the modules are handed over for loading.
        Module[] modules = {NetworkModules.apiModule, NetworkModules.httpModule, modules.AppModules.databaseModule, modules.AppModules.repositoryModule, modules.AppModules.domainModule, modules.AppModules.eventsModule, NetworkModules.serviceModule, NetworkModules.clientModule, AppModules.appModule, NetworkModules.repositoryModule, RemoteConfigModule.module};
        Intrinsics.checkParameterIsNotNull(modules, "modules");
        List moduleList = ua.h_2.V(modules);
        Intrinsics.checkParameterIsNotNull(moduleList, "modules");
        if (((Logger) koinApplication.a.c).isAt(infoLevel)) {
            // Timed branch. It sums the definitions held by every scope definition for the log
            // line, e.g. scopes with 3 and 5 definitions log "loaded 8 definitions".
            double duration = jd.l_2.m(new af.b_2(koinApplication, moduleList));
            Iterable scopeDefinitions = ((HashMap) ((o.e_2) koinApplication.a.a).a).values();
            ArrayList sizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(scopeDefinitions, 10));
            for (jf.b_2 scopeDefinition : (Iterable<jf.b_2>) scopeDefinitions) {
                sizes.add(Integer.valueOf(scopeDefinition.c.size()));
            }
            Intrinsics.checkNotNullParameter(sizes, "$this$sum");
            for (Number number : (ArrayList<Number>) sizes) {
                count += number.intValue();
            }
            ((Logger) koinApplication.a.c).info("loaded " + count + " definitions - " + duration + " ms");
        } else {
            koinApplication.a.l(moduleList);
        }
        // Both branches create the context. The logged branch also measures how long it takes.
        if (((Logger) koinApplication.a.c).isAt(infoLevel)) {
            double duration = jd.l_2.m(new af.c_2(koinApplication));
            ((Logger) koinApplication.a.c).info("create context - " + duration + " ms");
        } else {
            ((o.e_2) koinApplication.a.a).a();
        }
        return Unit.INSTANCE;
    }
}
