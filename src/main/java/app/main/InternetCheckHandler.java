/*
 * Subscriber for the network connected-state stream started in MainViewModel.start(). For each
 * true value it loads every pending status from the repository on the sync manager's schedulers
 * and hands them one by one to PendingStatusCheck. A false value does nothing. Each true value
 * starts a new load, and every such subscription is owned by
 * pendingTaskStatus.compositeDisposable, which MainViewModel.stop() clears.
 */
package app.main;

import app.sync.tasks.PendingStatusCheck;
import app.sync.tasks.TaskSyncManager;
import timber.log.Timber;
import app.rx.RxExtensions;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableFlattenIterable;
import java.util.List;
import pl.brarevo.trucker.data.model.PendingStatusData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

public final class InternetCheckHandler extends Lambda implements Function1 {
    public final MainViewModel viewModel;

    @Override
    public Object invoke(Object value) {
        boolean hasInternet = (Boolean) value;
        Timber.d("hasInternet: " + hasInternet);
        if (hasInternet) {
            TaskSyncManager pendingTaskStatus = viewModel.pendingTaskStatus;
            Timber.d("sendAll() invoked");
            // fromCallable defers getAll() until subscription, so the repository is read on the
            // scheduler chosen by applySchedulers and not on the calling thread.
            Observable<List<PendingStatusData>> statuses = RxExtensions.applySchedulers(Observable.fromCallable(pendingTaskStatus.pendingRepository::getAll),
                    pendingTaskStatus.schedulers);
            // The identity mapping lets ObservableFlattenIterable emit each list element as its
            // own item; an empty list emits nothing and simply completes.
            Function<List<PendingStatusData>, List<PendingStatusData>> toIterable = list -> list;
            // Errors are not logged here: they are wrapped in OnErrorNotImplementedException and
            // sent to RxJavaPlugins.onError, which passes them to the global error handler.
            Disposable disposable = SubscribersKt.subscribeBy(new ObservableFlattenIterable<>(statuses, toIterable), error -> { RxJavaPlugins.onError(new OnErrorNotImplementedException(error)); return Unit.INSTANCE; }, () -> Unit.INSTANCE,
                    new PendingStatusCheck(pendingTaskStatus));
            DisposableKt.addTo(disposable, pendingTaskStatus.compositeDisposable);
        }
        return Unit.INSTANCE;
    }

    public InternetCheckHandler(MainViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
