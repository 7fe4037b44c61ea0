/*
 * Captures the token when created, so linked saves that token even if the FCM token changes before
 * the driver arrives; it always returns Unit.
 */
package link;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import pl.brarevo.trucker.model.auth.Driver;

/** A re-link with a new FCM token succeeded: stores the driver and the token. */
public final class LinkResultHandler implements Function1<Driver, Unit> {
    public final Link link;
    public final String token;

    public LinkResultHandler(Link link, String token) {
        this.link = link;
        this.token = token;
    }

    @Override
    public Unit invoke(Driver driver) {
        link.linked(driver, token);
        return Unit.INSTANCE;
    }
}
