package app.sync.tasks;

import app.rx.RxExtensions;
import events.EtollPushEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.SubscribersKt;

public final class TaskSubscriber extends Lambda implements Function1 {
    public final TaskDomain this$0;

    public TaskSubscriber(TaskDomain taskDomain) {
        super(1);
        this.this$0 = taskDomain;
    }

    @Override
    public Object invoke(Object obj) {
        String str = ((EtollPushEvent.EtaUpdate) obj).getId();
        // Fetches the task named by the push. Success goes to TaskSavedHandler, and failure is
        // only logged.
        Disposable subscribe = SubscribersKt.subscribeBy(RxExtensions.applySingleSchedulers(this.this$0.api.getTask(str), this.this$0.schedulers), PendingErrorLogger.INSTANCE, new TaskSavedHandler(this.this$0));
        Intrinsics.checkNotNullParameter(subscribe, "$this$addTo");
        Intrinsics.checkNotNullParameter(this.this$0.compositeDisposable, "compositeDisposable");
        // Kept in compositeDisposable alongside the domain's other subscriptions.
        this.this$0.compositeDisposable.add(subscribe);
        return Unit.INSTANCE;
    }
}
