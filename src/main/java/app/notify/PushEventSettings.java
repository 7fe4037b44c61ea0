/*
 * Passes the push events and notification reference to NotificationHelper and also keeps a
 * PushSettings of its own; all three arguments are null-checked only after the superclass
 * constructor runs.
 */
package app.notify;

import kotlin.jvm.internal.Intrinsics;
import push.ClassRef;
import push.PushSettings;
import push.PushEvents;

public final class PushEventSettings extends NotificationHelper {
    public final PushSettings settings;

    public PushEventSettings(PushEvents pushEvents, ClassRef notification, PushSettings settings) {
        super(pushEvents, notification);
        Intrinsics.checkNotNullParameter(pushEvents, "pushEvents");
        Intrinsics.checkNotNullParameter(notification, "notification");
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.settings = settings;
    }
}
