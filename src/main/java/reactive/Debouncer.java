/*
 * Runs the action after calls fall silent: each item on the calls subject restarts the timer on
 * the io scheduler, the surviving item moves to the main scheduler, and disposing subscription
 * stops the whole chain.
 */
package reactive;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.functions.Function0;
import scheduling.Schedulers;

/**
 * Runs an action on the main scheduler once calls have stopped for the given time: a burst of
 * calls runs it once.
 */
public final class Debouncer {
    private final PublishSubject<Object> calls = PublishSubject.create();
    public final Disposable subscription;

    public Debouncer(long time, TimeUnit unit, Schedulers schedulers, Function0<?> action) {
        subscription = calls.debounce(time, unit, schedulers.io()).observeOn(schedulers.main())
                .subscribe(call -> action.invoke());
    }
}
