package rxutil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** RxKotlin's addTo as the callers compiled it, with the names of its checked arguments. */
public final class DisposableSupport {
    private DisposableSupport() {
    }

    public static Disposable addTo(Disposable disposable, String receiverName, CompositeDisposable compositeDisposable,
                                   String containerName, Disposable result) {
        compositeDisposable.add(disposable);
        return result;
    }
}
