/*
 * A Kotlin function object for a finished link: it first records the driver with this callback's
 * token on the Link, then emits the driver on the Link's driver subject when one is set, and
 * returns Unit.
 */
package link;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import pl.brarevo.trucker.model.auth.Driver;

/** Stores the linked driver and its token, then hands the driver to the attempt's subject. */
public final class LinkSuccessCallback implements Function1<Driver, Unit> {
    public final Link link;
    public final String token;

    public LinkSuccessCallback(Link link, String token) {
        this.link = link;
        this.token = token;
    }

    @Override
    public Unit invoke(Driver driver) {
        link.linked(driver, token);
        if (link.driverSubject != null) {
            link.driverSubject.onNext(driver);
        }
        return Unit.INSTANCE;
    }
}
