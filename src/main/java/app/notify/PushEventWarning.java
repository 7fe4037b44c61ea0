/*
 * Hands both arguments directly to NotificationHelper, then null-checks them; the superclass
 * constructor therefore sees the values before either check runs.
 */
package app.notify;

import kotlin.jvm.internal.Intrinsics;
import push.ClassRef;
import push.PushEvents;

public final class PushEventWarning extends NotificationHelper {
    public PushEventWarning(PushEvents pushEvents, ClassRef notification) {
        super(pushEvents, notification);
        Intrinsics.checkNotNullParameter(pushEvents, "pushEvents");
        Intrinsics.checkNotNullParameter(notification, "notification");
    }
}
