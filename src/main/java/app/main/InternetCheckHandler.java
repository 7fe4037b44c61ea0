package app.main;

import app.sync.tasks.PendingStatusCheck;
import app.sync.tasks.TaskSyncManager;
import logging.Logger;
import rx.RxExtensions;

/**
 * Handler for connectivity changes. Each true value sends all pending task statuses.
 */
public final class InternetCheckHandler extends gb.i_2 implements fb.l_2 {
    public final MainViewModel viewModel;

    @Override
    public Object k(Object value) {
        boolean hasInternet = (Boolean) value;
        Logger.d("hasInternet: " + hasInternet);
        // False values do nothing. Every true value starts a new load, even if an earlier one is
        // still running.
        if (hasInternet) {
            TaskSyncManager pendingTaskStatus = viewModel.pendingTaskStatus;
            Logger.d("sendAll() invoked");
            q9.e_2 statuses = RxExtensions.applySchedulers(pendingTaskStatus.repository.loadPendingStatuses(),
                    pendingTaskStatus.schedulers);
            o4.k_2 filter = o4.k_2.v;
            io.reactivex.disposables.Disposable disposable = ia.b_2.c(new ba.h_2<>(statuses, filter), null, null,
                    new PendingStatusCheck(pendingTaskStatus), 3);
            // Kept in pendingTaskStatus.compositeDisposable, which MainViewModel.stop() clears.
            // That cancels any send still in flight.
            m4.d_2.a(disposable, "$this$addTo", pendingTaskStatus.compositeDisposable, "compositeDisposable",
                    disposable);
        }
        return ta.o_2.a;
    }

    public InternetCheckHandler(MainViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
