package app.sync.tasks;

import logging.Logger;

/**
 * Error callback for status pushes. It logs the throwable and returns Unit.
 */
public final class StatusCheckErrorLogger extends gb.h_2 implements fb.l_2 {
    public static final StatusCheckErrorLogger INSTANCE = new StatusCheckErrorLogger();

    public StatusCheckErrorLogger() {
        super(1, Logger.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object k(Object th) {
        Logger.error((Throwable) th);
        return ta.o_2.a;
    }
}
