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
    public final TaskDomain this$0;

    public TaskDeleteSubscriber(TaskDomain taskDomain) {
        super(1);
        this.this$0 = taskDomain;
    }

    @Override
    public Object invoke(Object obj) {
        // A delete push fetches the task again. TaskFetchSuccess then saves it, so nothing is
        // removed locally here.
        Disposable subscribe = SubscribersKt.subscribeBy(RxExtensions.applySingleSchedulers(this.this$0.api.getTask(((EtollPushEvent.AddTask) obj).getId()), this.this$0.schedulers), DeleteErrorLogger.INSTANCE, new TaskFetchSuccess(this.this$0));
        Intrinsics.checkNotNullParameter(subscribe, "$this$addTo");
        Intrinsics.checkNotNullParameter(this.this$0.compositeDisposable, "compositeDisposable");
        this.this$0.compositeDisposable.add(subscribe);
        return Unit.INSTANCE;
    }
}
