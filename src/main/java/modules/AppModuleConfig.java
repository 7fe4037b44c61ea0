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
import gb.s_2;
import pl.brarevo.push.PushService;
import ua.p_2;

/**
 * Registers every push-related definition in one module. Each block pairs a class key with the
 * factory that builds that type. The key must equal the type the consuming factories cast to, or
 * the lookups in those factories will not find it.
 */
public final class AppModuleConfig extends gb.i_2 implements fb.l_2 {
    public static final AppModuleConfig instance = new AppModuleConfig();

    public AppModuleConfig() {
        super(1);
    }

    @Override
    public Object k(Object obj) {
        gf.a_2 module = (gf.a_2) obj;
        ji.a_2.f(module, "$this$module");
        PushServiceDefinition pushServiceDefinition = PushServiceDefinition.instance;
        jf.b_2 instanceRegistry = module.a;
        cf.d_2 options$default = module.a(false, false);
        // One qualifier value is shared by all ten registrations below.
        p_2 qualifier = p_2.n;
        // Every block below repeats this shape, changing only the key and the factory. A new
        // constructor dependency in any factory needs its own block here with the matching class
        // key.
        jf.b_2.a(instanceRegistry, new cf.a_2<>(instanceRegistry, s_2.a(PushService.class), null, pushServiceDefinition, cf.c_2.Single, qualifier, options$default, null, null, 384), false, 2);
        TripSyncDefinition tripSyncDefinition = TripSyncDefinition.instance;
        jf.b_2 instanceRegistry2 = module.a;
        cf.d_2 options$default2 = module.a(false, false);
        // MessageHandlers resolves the six notifier keys registered further down, so those six
        // keys must all stay present.
        jf.b_2.a(instanceRegistry2, new cf.a_2<>(instanceRegistry2, s_2.a(MessageHandlers.class), null, tripSyncDefinition, cf.c_2.Single, qualifier, options$default2, null, null, 384), false, 2);
        ContextBoundDefinition contextBoundDefinition = ContextBoundDefinition.instance;
        jf.b_2 instanceRegistry3 = module.a;
        cf.d_2 options$default3 = module.a(false, false);
        jf.b_2.a(instanceRegistry3, new cf.a_2<>(instanceRegistry3, s_2.a(PushSettings.class), null, contextBoundDefinition, cf.c_2.Single, qualifier, options$default3, null, null, 384), false, 2);
        ClientDefinition clientDefinition = ClientDefinition.instance;
        jf.b_2 instanceRegistry4 = module.a;
        cf.d_2 options$default4 = module.a(false, false);
        // PushEvents is resolved by PushEventSummary and by all five notifier factories.
        jf.b_2.a(instanceRegistry4, new cf.a_2<>(instanceRegistry4, s_2.a(PushEvents.class), null, clientDefinition, cf.c_2.Single, qualifier, options$default4, null, null, 384), false, 2);
        PushEventAlertDefinition pushEventAlertDefinition = PushEventAlertDefinition.instance;
        jf.b_2 instanceRegistry5 = module.a;
        cf.d_2 options$default5 = module.a(false, false);
        jf.b_2.a(instanceRegistry5, new cf.a_2<>(instanceRegistry5, s_2.a(PushEventAlert.class), null, pushEventAlertDefinition, cf.c_2.Single, qualifier, options$default5, null, null, 384), false, 2);
        PushEventReminderDefinition pushEventReminderDefinition = PushEventReminderDefinition.instance;
        jf.b_2 instanceRegistry6 = module.a;
        cf.d_2 options$default6 = module.a(false, false);
        jf.b_2.a(instanceRegistry6, new cf.a_2<>(instanceRegistry6, s_2.a(PushEventReminder.class), null, pushEventReminderDefinition, cf.c_2.Single, qualifier, options$default6, null, null, 384), false, 2);
        PushEventUpdateDefinition pushEventUpdateDefinition = PushEventUpdateDefinition.instance;
        jf.b_2 instanceRegistry7 = module.a;
        cf.d_2 options$default7 = module.a(false, false);
        jf.b_2.a(instanceRegistry7, new cf.a_2<>(instanceRegistry7, s_2.a(PushEventUpdate.class), null, pushEventUpdateDefinition, cf.c_2.Single, qualifier, options$default7, null, null, 384), false, 2);
        PushEventSettingsDefinition pushEventSettingsDefinition = PushEventSettingsDefinition.instance;
        jf.b_2 instanceRegistry8 = module.a;
        cf.d_2 options$default8 = module.a(false, false);
        // PushEventSettings also resolves the PushSettings key registered above.
        jf.b_2.a(instanceRegistry8, new cf.a_2<>(instanceRegistry8, s_2.a(PushEventSettings.class), null, pushEventSettingsDefinition, cf.c_2.Single, qualifier, options$default8, null, null, 384), false, 2);
        PushEventWarningDefinition pushEventWarningDefinition = PushEventWarningDefinition.instance;
        jf.b_2 instanceRegistry9 = module.a;
        cf.d_2 options$default9 = module.a(false, false);
        jf.b_2.a(instanceRegistry9, new cf.a_2<>(instanceRegistry9, s_2.a(PushEventWarning.class), null, pushEventWarningDefinition, cf.c_2.Single, qualifier, options$default9, null, null, 384), false, 2);
        ProfileDefinition profileDefinition = ProfileDefinition.instance;
        jf.b_2 instanceRegistry10 = module.a;
        cf.d_2 options$default10 = module.a(false, false);
        // PushEventSummary is built by ProfileDefinition; the class name does not follow the key.
        jf.b_2.a(instanceRegistry10, new cf.a_2<>(instanceRegistry10, s_2.a(PushEventSummary.class), null, profileDefinition, cf.c_2.Single, qualifier, options$default10, null, null, 384), false, 2);
        return ta.o_2.a;
    }
}
