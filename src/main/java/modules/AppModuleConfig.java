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

/**
 * Registers every push-related definition in one module. Each block pairs a class key with the
 * factory that builds that type. The key must equal the type the consuming factories cast to, or
 * the lookups in those factories will not find it.
 */
public final class AppModuleConfig extends Lambda implements Function1 {
    public static final AppModuleConfig instance = new AppModuleConfig();

    public AppModuleConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        PushServiceDefinition pushServiceDefinition = PushServiceDefinition.instance;
        Qualifier instanceRegistry = module.getRootScope();
        Options options$default = module.makeOptions(false, false);
        // One qualifier value is shared by all ten registrations below.
        List qualifier = CollectionsKt.emptyList();
        // Every block below repeats this shape, changing only the key and the factory. A new
        // constructor dependency in any factory needs its own block here with the matching class
        // key.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(instanceRegistry, Reflection.getOrCreateKotlinClass(PushService.class), null, pushServiceDefinition, Kind.Single, qualifier, options$default, new Properties()));
        TripSyncDefinition tripSyncDefinition = TripSyncDefinition.instance;
        Qualifier instanceRegistry2 = module.getRootScope();
        Options options$default2 = module.makeOptions(false, false);
        // MessageHandlers resolves the six notifier keys registered further down, so those six
        // keys must all stay present.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(instanceRegistry2, Reflection.getOrCreateKotlinClass(MessageHandlers.class), null, tripSyncDefinition, Kind.Single, qualifier, options$default2, new Properties()));
        ContextBoundDefinition contextBoundDefinition = ContextBoundDefinition.instance;
        Qualifier instanceRegistry3 = module.getRootScope();
        Options options$default3 = module.makeOptions(false, false);
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(instanceRegistry3, Reflection.getOrCreateKotlinClass(PushSettings.class), null, contextBoundDefinition, Kind.Single, qualifier, options$default3, new Properties()));
        ClientDefinition clientDefinition = ClientDefinition.instance;
        Qualifier instanceRegistry4 = module.getRootScope();
        Options options$default4 = module.makeOptions(false, false);
        // PushEvents is resolved by PushEventSummary and by all five notifier factories.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(instanceRegistry4, Reflection.getOrCreateKotlinClass(PushEvents.class), null, clientDefinition, Kind.Single, qualifier, options$default4, new Properties()));
        PushEventAlertDefinition pushEventAlertDefinition = PushEventAlertDefinition.instance;
        Qualifier instanceRegistry5 = module.getRootScope();
        Options options$default5 = module.makeOptions(false, false);
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(instanceRegistry5, Reflection.getOrCreateKotlinClass(PushEventAlert.class), null, pushEventAlertDefinition, Kind.Single, qualifier, options$default5, new Properties()));
        PushEventReminderDefinition pushEventReminderDefinition = PushEventReminderDefinition.instance;
        Qualifier instanceRegistry6 = module.getRootScope();
        Options options$default6 = module.makeOptions(false, false);
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(instanceRegistry6, Reflection.getOrCreateKotlinClass(PushEventReminder.class), null, pushEventReminderDefinition, Kind.Single, qualifier, options$default6, new Properties()));
        PushEventUpdateDefinition pushEventUpdateDefinition = PushEventUpdateDefinition.instance;
        Qualifier instanceRegistry7 = module.getRootScope();
        Options options$default7 = module.makeOptions(false, false);
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(instanceRegistry7, Reflection.getOrCreateKotlinClass(PushEventUpdate.class), null, pushEventUpdateDefinition, Kind.Single, qualifier, options$default7, new Properties()));
        PushEventSettingsDefinition pushEventSettingsDefinition = PushEventSettingsDefinition.instance;
        Qualifier instanceRegistry8 = module.getRootScope();
        Options options$default8 = module.makeOptions(false, false);
        // PushEventSettings also resolves the PushSettings key registered above.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(instanceRegistry8, Reflection.getOrCreateKotlinClass(PushEventSettings.class), null, pushEventSettingsDefinition, Kind.Single, qualifier, options$default8, new Properties()));
        PushEventWarningDefinition pushEventWarningDefinition = PushEventWarningDefinition.instance;
        Qualifier instanceRegistry9 = module.getRootScope();
        Options options$default9 = module.makeOptions(false, false);
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(instanceRegistry9, Reflection.getOrCreateKotlinClass(PushEventWarning.class), null, pushEventWarningDefinition, Kind.Single, qualifier, options$default9, new Properties()));
        ProfileDefinition profileDefinition = ProfileDefinition.instance;
        Qualifier instanceRegistry10 = module.getRootScope();
        Options options$default10 = module.makeOptions(false, false);
        // PushEventSummary is built by ProfileDefinition; the class name does not follow the key.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(instanceRegistry10, Reflection.getOrCreateKotlinClass(PushEventSummary.class), null, profileDefinition, Kind.Single, qualifier, options$default10, new Properties()));
        return Unit.INSTANCE;
    }
}
