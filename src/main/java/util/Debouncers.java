/*
 * Static factory that only forwards its four arguments to the Debouncer constructor; the private
 * constructor keeps the class from being instantiated.
 */
package util;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import reactive.Debouncer;
import scheduling.Schedulers;

/** Makes a Debouncer for an action. */
public final class Debouncers {
    private Debouncers() {
    }

    public static Debouncer debounce(long time, TimeUnit unit, Schedulers schedulers, Function0<?> action) {
        return new Debouncer(time, unit, schedulers, action);
    }
}
