package schedulers;

import app.rx.RxExtensions;
import io.reactivex.Single;
import scheduling.Schedulers;

/** A request subscribed on the io scheduler and answered on the main one. */
public final class SchedulerExtensions {
    private SchedulerExtensions() {
    }

    public static <T> Single<T> applySchedulers(Single<T> single, Schedulers schedulers) {
        return RxExtensions.applySingleSchedulers(single, schedulers);
    }
}
