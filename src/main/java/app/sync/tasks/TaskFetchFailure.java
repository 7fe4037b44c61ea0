package app.sync.tasks;

public final class TaskFetchFailure extends gb.i_2 implements fb.l_2 {
    public final TaskDomain this$0;

    public TaskFetchFailure(TaskDomain taskDomain) {
        super(1);
        this.this$0 = taskDomain;
    }

    @Override
    public Object k(Object obj) {
        // Only clears the loading flag. The error itself is neither logged nor rethrown.
        ji.a_2.f((Throwable) obj, "it");
        this.this$0.taskEvents.loading.onNext(Boolean.FALSE);
        return ta.o_2.a;
    }
}
