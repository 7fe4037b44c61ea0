package app.sync.tasks;

import app.rx.RxExtensions;
import events.EtollPushEvent;

public final class TaskSubscriber extends gb.i_2 implements fb.l_2 {
    public final TaskDomain this$0;

    public TaskSubscriber(TaskDomain taskDomain) {
        super(1);
        this.this$0 = taskDomain;
    }

    @Override
    public Object k(Object obj) {
        String str = ((EtollPushEvent.EtaUpdate) obj).getId();
        // Fetches the task named by the push. Success goes to TaskSavedHandler, and failure is
        // only logged.
        io.reactivex.disposables.Disposable subscribe = ia.b_2.b(RxExtensions.applySingleSchedulers(this.this$0.api.getTask(str), this.this$0.schedulers), PendingErrorLogger.INSTANCE, new TaskSavedHandler(this.this$0));
        ji.a_2.f(subscribe, "$this$addTo");
        ji.a_2.f(this.this$0.compositeDisposable, "compositeDisposable");
        // Kept in compositeDisposable alongside the domain's other subscriptions.
        this.this$0.compositeDisposable.add(subscribe);
        return ta.o_2.a;
    }
}
