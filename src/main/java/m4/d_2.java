package m4;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import kotlin.jvm.internal.Intrinsics;

/** RxKotlin's addTo with its argument checks, under a short name. */
public final class d_2 {
    private d_2() {
    }

    public static Disposable a(Disposable disposable, String disposableName, CompositeDisposable composite,
                               String compositeName, Disposable same) {
        Intrinsics.checkNotNullParameter(disposable, disposableName);
        Intrinsics.checkNotNullParameter(composite, compositeName);
        return DisposableKt.addTo(same, composite);
    }
}
