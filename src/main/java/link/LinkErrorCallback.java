/*
 * Bound to one Link, it reads driverSubject at call time. So it errors whichever subject the
 * current attempt set, and does nothing while the field is null.
 */
package link;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A failed link ends the attempt's driver subject with the error. */
public final class LinkErrorCallback implements Function1<Throwable, Unit> {
    public final Link link;

    public LinkErrorCallback(Link link) {
        this.link = link;
    }

    @Override
    public Unit invoke(Throwable error) {
        if (link.driverSubject != null) {
            link.driverSubject.onError(error);
        }
        return Unit.INSTANCE;
    }
}
