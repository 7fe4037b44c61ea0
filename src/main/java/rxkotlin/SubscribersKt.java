package rxkotlin;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** RxKotlin's subscribeBy under the short names of ia.b_2 (c: Observable with default mask, b: Single). */
public final class SubscribersKt {
    private SubscribersKt() {
    }

    public static <T> Disposable c(Observable<T> observable, Function1<? super Throwable, Unit> onError,
                                   Function0<Unit> onComplete, Function1<? super T, Unit> onNext, int mask) {
        return ia.b_2.c(observable, onError, onComplete, onNext, mask);
    }

    public static <T> Disposable b(Single<T> single, Function1<? super Throwable, Unit> onError,
                                   Function1<? super T, Unit> onSuccess) {
        return ia.b_2.b(single, onError, onSuccess);
    }
}
