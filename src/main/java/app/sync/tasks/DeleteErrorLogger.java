package app.sync.tasks;

import logging.Logger;

/**
 * Error callback for delete-push fetches. It logs and returns Unit.
 */
public final class DeleteErrorLogger extends gb.h_2 implements fb.l_2 {
    public static final DeleteErrorLogger INSTANCE = new DeleteErrorLogger();

    public DeleteErrorLogger() {
        super(1, Logger.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object k(Object th) {
        Logger.error((Throwable) th);
        return ta.o_2.a;
    }
}
