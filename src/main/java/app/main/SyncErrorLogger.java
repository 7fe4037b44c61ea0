package app.main;

import logging.Logger;

/**
 * Error callback for the current-task stream. The argument must be a Throwable or the cast fails.
 */
public final class SyncErrorLogger extends gb.h_2 implements fb.l_2 {
    public static final SyncErrorLogger INSTANCE = new SyncErrorLogger();

    @Override
    public Object k(Object throwable) {
        Logger.e((Throwable) throwable);
        return ta.o_2.a;
    }

    public SyncErrorLogger() {
        super(1, Logger.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }
}
