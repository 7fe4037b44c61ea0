package app.main;

import logging.Logger;

/**
 * Error callback for the driver event stream. The argument must be a Throwable or the cast fails.
 */
public final class ActionErrorLogger extends gb.h_2 implements fb.l_2 {
    public static final ActionErrorLogger INSTANCE = new ActionErrorLogger();

    @Override
    public Object k(Object throwable) {
        Logger.e((Throwable) throwable);
        return ta.o_2.a;
    }

    public ActionErrorLogger() {
        super(1, Logger.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }
}
