/*
 * Builds the application's Koin module by registering ten singleton definitions on the module
 * passed to invoke. Each registration pairs a target class with a shared stateless factory. The
 * definitions all sit under the module's root scope, with no qualifier and no secondary types.
 * When resolved, the factories pull their constructor arguments from the scope. PushEvents and
 * ClassRef go into the six PushEvent handlers, those six go into MessageHandlers, and a Context
 * goes into PushSettings.
 */
package modules;

import push.PushSettings;
import push.PushEvents;
import app.handlers.MessageHandlers;
import app.notify.PushEventAlert;
import app.notify.PushEventReminder;
import app.notify.PushEventSettings;
import app.notify.PushEventSummary;
import app.notify.PushEventUpdate;
import app.notify.PushEventWarning;
import pl.brarevo.push.PushService;
import java.util.List;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AppModuleConfig extends Lambda implements Function1 {
    /**
     * One shared, stateless instance; AppModules hands it to the module builder.
     */
    public static final AppModuleConfig instance = new AppModuleConfig();

    public AppModuleConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        Module module = (Module) receiver;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        PushServiceDefinition pushServiceDefinition = PushServiceDefinition.instance;
        Qualifier rootScope = module.getRootScope();
        // Each registration asks the module for its own Options, with both flags false, rather
        // than reusing one object.
        Options options = module.makeOptions(false, false);
        // One empty list of secondary types is shared by all ten registrations below.
        List secondaryTypes = CollectionsKt.emptyList();
        // The null third argument is the qualifier, so each class is resolved by type alone, and
        // anyone asking for PushService gets the single instance this factory creates.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(PushService.class), null, pushServiceDefinition, Kind.Single, secondaryTypes, options, new Properties()));
        TripSyncDefinition tripSyncDefinition = TripSyncDefinition.instance;
        Qualifier rootScope2 = module.getRootScope();
        Options options2 = module.makeOptions(false, false);
        // MessageHandlers is registered before the six handlers it needs. This works because a
        // single without a created-at-start flag is built only when first requested, and by then
        // all ten definitions exist.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope2, Reflection.getOrCreateKotlinClass(MessageHandlers.class), null, tripSyncDefinition, Kind.Single, secondaryTypes, options2, new Properties()));
        ContextBoundDefinition contextBoundDefinition = ContextBoundDefinition.instance;
        Qualifier rootScope3 = module.getRootScope();
        Options options3 = module.makeOptions(false, false);
        // PushSettings needs an android Context from the scope, and none of these ten
        // registrations supplies one. A Context definition must therefore be loaded before
        // PushSettings is first resolved.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope3, Reflection.getOrCreateKotlinClass(PushSettings.class), null, contextBoundDefinition, Kind.Single, secondaryTypes, options3, new Properties()));
        ClientDefinition clientDefinition = ClientDefinition.instance;
        Qualifier rootScope4 = module.getRootScope();
        Options options4 = module.makeOptions(false, false);
        // PushEvents is the common dependency: all six PushEvent handlers receive this one single
        // instance.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope4, Reflection.getOrCreateKotlinClass(PushEvents.class), null, clientDefinition, Kind.Single, secondaryTypes, options4, new Properties()));
        PushEventAlertDefinition pushEventAlertDefinition = PushEventAlertDefinition.instance;
        Qualifier rootScope5 = module.getRootScope();
        Options options5 = module.makeOptions(false, false);
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope5, Reflection.getOrCreateKotlinClass(PushEventAlert.class), null, pushEventAlertDefinition, Kind.Single, secondaryTypes, options5, new Properties()));
        PushEventReminderDefinition pushEventReminderDefinition = PushEventReminderDefinition.instance;
        Qualifier rootScope6 = module.getRootScope();
        Options options6 = module.makeOptions(false, false);
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope6, Reflection.getOrCreateKotlinClass(PushEventReminder.class), null, pushEventReminderDefinition, Kind.Single, secondaryTypes, options6, new Properties()));
        PushEventUpdateDefinition pushEventUpdateDefinition = PushEventUpdateDefinition.instance;
        Qualifier rootScope7 = module.getRootScope();
        Options options7 = module.makeOptions(false, false);
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope7, Reflection.getOrCreateKotlinClass(PushEventUpdate.class), null, pushEventUpdateDefinition, Kind.Single, secondaryTypes, options7, new Properties()));
        PushEventSettingsDefinition pushEventSettingsDefinition = PushEventSettingsDefinition.instance;
        Qualifier rootScope8 = module.getRootScope();
        Options options8 = module.makeOptions(false, false);
        // PushEventSettings is the only handler that also takes PushSettings, which is registered
        // above.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope8, Reflection.getOrCreateKotlinClass(PushEventSettings.class), null, pushEventSettingsDefinition, Kind.Single, secondaryTypes, options8, new Properties()));
        PushEventWarningDefinition pushEventWarningDefinition = PushEventWarningDefinition.instance;
        Qualifier rootScope9 = module.getRootScope();
        Options options9 = module.makeOptions(false, false);
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope9, Reflection.getOrCreateKotlinClass(PushEventWarning.class), null, pushEventWarningDefinition, Kind.Single, secondaryTypes, options9, new Properties()));
        ProfileDefinition profileDefinition = ProfileDefinition.instance;
        Qualifier rootScope10 = module.getRootScope();
        Options options10 = module.makeOptions(false, false);
        // The factory for PushEventSummary is ProfileDefinition. Factory names do not follow their
        // target classes, so match each registration by its class literal.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope10, Reflection.getOrCreateKotlinClass(PushEventSummary.class), null, profileDefinition, Kind.Single, secondaryTypes, options10, new Properties()));
        // Returns Unit, the Kotlin value for a lambda that yields nothing.
        return Unit.INSTANCE;
    }
}
