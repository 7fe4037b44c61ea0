package subscriptions;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Subscribes to a request with its success and error handlers (RxKotlin's subscribeBy). */
public final class SubscribeExtensions {
    private SubscribeExtensions() {
    }

    public static <T> Disposable subscribeBy(Single<T> single, Function1<? super T, Unit> onSuccess,
                                             Function1<? super Throwable, Unit> onError) {
        return SubscribersKt.subscribeBy(single, onError, onSuccess);
    }
}
