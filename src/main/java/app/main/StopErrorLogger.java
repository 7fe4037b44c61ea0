package app.main;

import logging.Logger;

/**
 * Error callback for the loading stream. The argument must be a Throwable or the cast fails.
 */
public final class StopErrorLogger extends gb.h_2 implements fb.l_2 {
    public static final StopErrorLogger INSTANCE = new StopErrorLogger();

    @Override
    public Object k(Object throwable) {
        Logger.e((Throwable) throwable);
        return ta.o_2.a;
    }

    public StopErrorLogger() {
        super(1, Logger.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }
}
