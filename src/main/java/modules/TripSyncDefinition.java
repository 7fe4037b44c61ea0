package modules;

import app.handlers.MessageHandlers;
import app.notify.PushEventAlert;
import app.notify.PushEventReminder;
import app.notify.PushEventSettings;
import app.notify.PushEventSummary;
import app.notify.PushEventUpdate;
import app.notify.PushEventWarning;
import fb.p_2;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import gb.s_2;

/**
 * Factory for MessageHandlers. It resolves six notifier types by class, so each of the six needs a
 * registration in the same graph, as AppModuleConfig provides. The argument order must match the
 * MessageHandlers constructor.
 */
public final class TripSyncDefinition extends gb.i_2 implements p_2 {
    public static final TripSyncDefinition instance = new TripSyncDefinition();

    public TripSyncDefinition() {
        super(2);
    }

    @Override
    public Object i(Object obj, Object obj2) {
        Scope receiver$0 = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        ji.a_2.f(receiver$0, "$this$single");
        ji.a_2.f(it, "it");
        return new MessageHandlers((PushEventAlert) receiver$0.get(s_2.a(PushEventAlert.class), null, null), (PushEventReminder) receiver$0.get(s_2.a(PushEventReminder.class), null, null), (PushEventSettings) receiver$0.get(s_2.a(PushEventSettings.class), null, null), (PushEventUpdate) receiver$0.get(s_2.a(PushEventUpdate.class), null, null), (PushEventWarning) receiver$0.get(s_2.a(PushEventWarning.class), null, null), (PushEventSummary) receiver$0.get(s_2.a(PushEventSummary.class), null, null));
    }
}
