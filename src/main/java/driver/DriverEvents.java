/*
 * Shared subject on which PushAckHandler emits TRUE for each driver-unlink push.
 */
package driver;

import io.reactivex.subjects.PublishSubject;

public final class DriverEvents {
    public PublishSubject<Boolean> events = PublishSubject.create();
}
