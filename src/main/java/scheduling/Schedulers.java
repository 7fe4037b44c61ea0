/*
 * Supplies RxJava's shared io scheduler and Android's main-thread scheduler on each call; the
 * class and both methods are open, so a subclass can return other schedulers.
 */
package scheduling;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The schedulers the app's streams run on: io() for work, main() for results on the main thread.
 */
public class Schedulers {

    public Scheduler io() {
        return io.reactivex.schedulers.Schedulers.io();
    }

    public Scheduler main() {
        return AndroidSchedulers.mainThread();
    }
}
