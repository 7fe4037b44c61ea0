package dispatch;

import io.reactivex.Single;
import scheduling.Schedulers;

/** app.rx.RxExtensions' applySingleSchedulers under the name the details binding uses. */
public final class ObservableSchedulers {
    private ObservableSchedulers() {
    }

    public static <T> Single<T> applySchedulers(Single<T> single, Schedulers schedulers) {
        return app.rx.RxExtensions.applySingleSchedulers(single, schedulers);
    }
}
