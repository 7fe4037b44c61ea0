package rx;

import io.reactivex.Observable;
import io.reactivex.Single;
import scheduling.Schedulers;

/** app.rx.RxExtensions (work on io, results on the main thread) under the name these callers use. */
public final class RxExtensions {
    private RxExtensions() {
    }

    public static <T> Observable<T> applySchedulers(Observable<T> observable, Schedulers schedulers) {
        return app.rx.RxExtensions.applySchedulers(observable, schedulers);
    }

    public static <T> Single<T> applySingleSchedulers(Single<T> single, Schedulers schedulers) {
        return app.rx.RxExtensions.applySingleSchedulers(single, schedulers);
    }
}
