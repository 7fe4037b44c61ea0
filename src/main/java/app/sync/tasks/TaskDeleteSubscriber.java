/*
 * Callback for an added-task push event. It fetches that task by id on the domain's schedulers,
 * sends errors to DeleteErrorLogger and the result to TaskFetchSuccess. The subscription is added
 * to the domain's compositeDisposable, so clearing or disposing that composite also ends a fetch
 * still in flight.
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

public final class TaskDeleteSubscriber extends Lambda implements Function1 {
    public final TaskDomain domain;

    public TaskDeleteSubscriber(TaskDomain taskDomain) {
        super(1);
        this.domain = taskDomain;
    }

    /**
     * The cast accepts only EtollPushEvent.AddTask; any other event throws ClassCastException
     * before a request is made.
     */
    @Override
    public Object invoke(Object obj) {
        // An added-task push fetches the task. TaskFetchSuccess then saves it, so nothing is
        // removed locally here.
        Disposable subscribe = SubscribersKt.subscribeBy(RxExtensions.applySingleSchedulers(this.domain.api.getTask(((EtollPushEvent.AddTask) obj).getId()), this.domain.schedulers), DeleteErrorLogger.INSTANCE, new TaskFetchSuccess(this.domain));
        Intrinsics.checkNotNullParameter(subscribe, "$this$addTo");
        Intrinsics.checkNotNullParameter(this.domain.compositeDisposable, "compositeDisposable");
        // Without this add the subscription would be held by no one and could not be cancelled
        // with the domain's others.
        this.domain.compositeDisposable.add(subscribe);
        return Unit.INSTANCE;
    }
}
