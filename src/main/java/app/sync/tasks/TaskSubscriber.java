/*
 * Callback for an ETA-update push. It refetches the task by id on the domain's schedulers, logs
 * errors through PendingErrorLogger, and hands the result to TaskSavedHandler. The subscription is
 * kept in the domain's compositeDisposable so it ends with the domain's other subscriptions.
 */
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
    public final TaskDomain domain;

    public TaskSubscriber(TaskDomain taskDomain) {
        super(1);
        this.domain = taskDomain;
    }

    @Override
    public Object invoke(Object obj) {
        // The cast accepts only EtollPushEvent.EtaUpdate; any other event throws
        // ClassCastException before a request is made.
        String taskId = ((EtollPushEvent.EtaUpdate) obj).getId();
        Disposable subscribe = SubscribersKt.subscribeBy(RxExtensions.applySingleSchedulers(this.domain.api.getTask(taskId), this.domain.schedulers), PendingErrorLogger.INSTANCE, new TaskSavedHandler(this.domain));
        Intrinsics.checkNotNullParameter(subscribe, "$this$addTo");
        Intrinsics.checkNotNullParameter(this.domain.compositeDisposable, "compositeDisposable");
        this.domain.compositeDisposable.add(subscribe);
        return Unit.INSTANCE;
    }
}
