package app.sync.tasks;

import logging.Logger;

/**
 * Logs the throwable and returns Unit, so the failure goes no further.
 */
public final class TaskErrorLogger extends gb.h_2 implements fb.l_2 {
    public static final TaskErrorLogger INSTANCE = new TaskErrorLogger();

    public TaskErrorLogger() {
        super(1, Logger.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object k(Object th) {
        Logger.error((Throwable) th);
        return ta.o_2.a;
    }
}
