package app.callbacks;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** RxKotlin's addTo with its argument checks, under the name the app uses (see m4.d_2). */
public final class DisposableExtensions {
    private DisposableExtensions() {
    }

    public static Disposable addTo(Disposable disposable, String disposableName, CompositeDisposable composite,
                                   String compositeName, Disposable same) {
        return m4.d_2.a(disposable, disposableName, composite, compositeName, same);
    }
}
