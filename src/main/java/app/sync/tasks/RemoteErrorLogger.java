package app.sync.tasks;

import logging.Logger;

/**
 * Logs the throwable and returns Unit, so the failure ends here.
 */
public final class RemoteErrorLogger extends gb.h_2 implements fb.l_2 {
    public static final RemoteErrorLogger INSTANCE = new RemoteErrorLogger();

    public RemoteErrorLogger() {
        super(1, Logger.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object k(Object th) {
        Logger.error((Throwable) th);
        return ta.o_2.a;
    }
}
