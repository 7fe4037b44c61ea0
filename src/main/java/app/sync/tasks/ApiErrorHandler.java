package app.sync.tasks;

import logging.Logger;

/**
 * On an API error, it warns and still calls publishTasks.
 */
public final class ApiErrorHandler extends gb.i_2 implements fb.l_2 {
    public final TaskDomain this$0;

    public ApiErrorHandler(TaskDomain taskDomain) {
        super(1);
        this.this$0 = taskDomain;
    }

    @Override
    public Object k(Object obj) {
        Throwable th = (Throwable) obj;
        ji.a_2.f(th, "it");
        Logger.warn(ji.a_2.k("fromApi error: ", th));
        this.this$0.publishTasks();
        return ta.o_2.a;
    }
}
