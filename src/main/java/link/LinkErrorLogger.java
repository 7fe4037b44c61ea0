/*
 * A stateless singleton that logs the throwable at error level through Timber and returns Unit,
 * leaving Link's stored driver and token untouched.
 */
package link;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

/** Logs a failed re-link; the token stays unsent and is tried again on the next start. */
public final class LinkErrorLogger implements Function1<Throwable, Unit> {
    public static final LinkErrorLogger INSTANCE = new LinkErrorLogger();

    @Override
    public Unit invoke(Throwable error) {
        Timber.e(error);
        return Unit.INSTANCE;
    }
}
