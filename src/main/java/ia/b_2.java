package ia;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * io.reactivex.rxkotlin.SubscribersKt.subscribeBy under short names. In c, the bits of mask stand
 * for the arguments left at their defaults: 1 onError, 2 onComplete, 4 onNext.
 */
public final class b_2 {
    private static final Function1<Throwable, Unit> ON_ERROR_MISSING = error -> {
        throw new OnErrorNotImplementedException(error);
    };
    private static final Function0<Unit> ON_COMPLETE_NONE = () -> Unit.INSTANCE;
    private static final Function1<Object, Unit> ON_NEXT_NONE = value -> Unit.INSTANCE;

    private b_2() {
    }

    public static <T> Disposable c(Observable<T> observable, Function1<? super Throwable, Unit> onError,
                                   Function0<Unit> onComplete, Function1<? super T, Unit> onNext, int mask) {
        return SubscribersKt.subscribeBy(observable,
                (mask & 1) != 0 ? ON_ERROR_MISSING : onError,
                (mask & 2) != 0 ? ON_COMPLETE_NONE : onComplete,
                (mask & 4) != 0 ? ON_NEXT_NONE : onNext);
    }

    public static <T> Disposable b(Single<T> single, Function1<? super Throwable, Unit> onError,
                                   Function1<? super T, Unit> onSuccess) {
        return SubscribersKt.subscribeBy(single, onError, onSuccess);
    }

    public static Disposable a(Completable completable, Function1<? super Throwable, Unit> onError,
                               Function0<Unit> onComplete) {
        return SubscribersKt.subscribeBy(completable, onError, onComplete);
    }
}
