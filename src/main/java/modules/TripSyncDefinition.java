/*
 * Koin factory for MessageHandlers, which AppModuleConfig registers under that class. It pulls the
 * six notification handlers from the scope and passes them positionally: alert, reminder,
 * settings, update, warning and summary. Each handler is itself a Koin single, so MessageHandlers
 * shares the instances that other consumers get.
 */
package modules;

import app.handlers.MessageHandlers;
import app.notify.PushEventAlert;
import app.notify.PushEventReminder;
import app.notify.PushEventSettings;
import app.notify.PushEventSummary;
import app.notify.PushEventUpdate;
import app.notify.PushEventWarning;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TripSyncDefinition extends Lambda implements Function2 {
    public static final TripSyncDefinition instance = new TripSyncDefinition();

    public TripSyncDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolving MessageHandlers builds any handler not yet created, and through them
        // PushEvents, ClassRef and PushSettings. A missing ClassRef or Context definition
        // therefore fails here.
        return new MessageHandlers((PushEventAlert) single.get(Reflection.getOrCreateKotlinClass(PushEventAlert.class), null, null), (PushEventReminder) single.get(Reflection.getOrCreateKotlinClass(PushEventReminder.class), null, null), (PushEventSettings) single.get(Reflection.getOrCreateKotlinClass(PushEventSettings.class), null, null), (PushEventUpdate) single.get(Reflection.getOrCreateKotlinClass(PushEventUpdate.class), null, null), (PushEventWarning) single.get(Reflection.getOrCreateKotlinClass(PushEventWarning.class), null, null), (PushEventSummary) single.get(Reflection.getOrCreateKotlinClass(PushEventSummary.class), null, null));
    }
}
