package app.callbacks;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** RxKotlin's addTo under the name the details view model uses (see DisposableExtensions). */
public final class Disposables {
    private Disposables() {
    }

    public static Disposable addTo(Disposable disposable, String disposableName, CompositeDisposable composite,
                                   String compositeName, Disposable same) {
        return DisposableExtensions.addTo(disposable, disposableName, composite, compositeName, same);
    }
}
