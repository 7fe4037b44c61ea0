package rx;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** RxKotlin's subscribeBy for a Single (ia.b_2.b) under the name the details binding uses. */
public final class RxSubscriptions {
    private RxSubscriptions() {
    }

    public static <T> Disposable subscribeBy(Single<T> single, Function1<? super Throwable, Unit> onError,
                                             Function1<? super T, Unit> onSuccess) {
        return ia.b_2.b(single, onError, onSuccess);
    }
}
