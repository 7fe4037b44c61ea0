package app.sync.tasks;

import logging.Logger;

/**
 * Error callback for TaskFetch push fetches. It logs the throwable and returns Unit.
 */
public final class PendingErrorLogger extends gb.h_2 implements fb.l_2 {
    public static final PendingErrorLogger INSTANCE = new PendingErrorLogger();

    public PendingErrorLogger() {
        super(1, Logger.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object k(Object th) {
        Logger.error((Throwable) th);
        return ta.o_2.a;
    }
}
