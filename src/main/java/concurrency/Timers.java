package concurrency;

import io.reactivex.disposables.Disposable;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function0;
import scheduling.DelayedAction;
import scheduling.Schedulers;

/** Runs an action on the main thread once the delay has passed; disposing it cancels it. */
public final class Timers {
    private Timers() {
    }

    public static Disposable timer(long delay, TimeUnit unit, Schedulers schedulers, Function0<?> action) {
        return DelayedAction.schedule(delay, unit, schedulers, action);
    }
}
