package helpers;

import app.callbacks.DisposableExtensions;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** RxKotlin's addTo under the name the task list uses (see app.callbacks.DisposableExtensions). */
public final class DisposableHelpers {
    private DisposableHelpers() {
    }

    public static Disposable addTo(Disposable disposable, String disposableName, CompositeDisposable composite,
                                   String compositeName, Disposable same) {
        return DisposableExtensions.addTo(disposable, disposableName, composite, compositeName, same);
    }
}
