package app.main;

import logging.Logger;

/**
 * Error callback for the opened-task stream. The argument must be a Throwable or the cast fails.
 */
public final class LoadErrorLogger extends gb.h_2 implements fb.l_2 {
    public static final LoadErrorLogger INSTANCE = new LoadErrorLogger();

    @Override
    public Object k(Object throwable) {
        Logger.e((Throwable) throwable);
        return ta.o_2.a;
    }

    public LoadErrorLogger() {
        super(1, Logger.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }
}
