/*
 * An RxJava consumer used as a linking step: for each driver it receives, it writes one debug log
 * line with that driver's id and changes no state.
 */
package link;

import io.reactivex.functions.Consumer;
import timber.log.Timber;
import pl.brarevo.trucker.model.auth.Driver;

/** The first linking step: the driver account that the phone is about to be linked to. */
public final class LinkStepCallback implements Consumer<Driver> {
    public final Link link;

    public LinkStepCallback(Link link) {
        this.link = link;
    }

    @Override
    public void accept(Driver driver) {
        Timber.d("link() driver account " + driver.getDriverId());
    }
}
