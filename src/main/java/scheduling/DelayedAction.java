/*
 * A static helper that hands the action straight to the main scheduler's scheduleDirect with the
 * delay, so no stream is built, and returns that task's Disposable.
 */
package scheduling;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function0;

/** Runs an action on the main thread after a delay; disposing the result cancels it. */
public final class DelayedAction {
    private DelayedAction() {
    }

    public static Disposable schedule(long delay, TimeUnit unit, Schedulers schedulers, Function0<?> action) {
        return schedulers.main().scheduleDirect(action::invoke, delay, unit);
    }
}
