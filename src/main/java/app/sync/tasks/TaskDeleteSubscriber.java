package app.sync.tasks;

import app.rx.RxExtensions;
import events.EtollPushEvent;

public final class TaskDeleteSubscriber extends gb.i_2 implements fb.l_2 {
    public final TaskDomain this$0;

    public TaskDeleteSubscriber(TaskDomain taskDomain) {
        super(1);
        this.this$0 = taskDomain;
    }

    @Override
    public Object k(Object obj) {
        // A delete push fetches the task again. TaskFetchSuccess then saves it, so nothing is
        // removed locally here.
        io.reactivex.disposables.Disposable subscribe = ia.b_2.b(RxExtensions.applySingleSchedulers(this.this$0.api.getTask(((EtollPushEvent.AddTask) obj).getId()), this.this$0.schedulers), DeleteErrorLogger.INSTANCE, new TaskFetchSuccess(this.this$0));
        ji.a_2.f(subscribe, "$this$addTo");
        ji.a_2.f(this.this$0.compositeDisposable, "compositeDisposable");
        this.this$0.compositeDisposable.add(subscribe);
        return ta.o_2.a;
    }
}
