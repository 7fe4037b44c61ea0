package app.taskdetails;

/**
 * Error callback for the task-update subscription; an argument that isn't a Throwable fails the
 * cast.
 */
public final class LogLoadErrorHandler extends gb.h_2 implements fb.l_2 {
    public static final LogLoadErrorHandler INSTANCE = new LogLoadErrorHandler();

    public LogLoadErrorHandler() {
        super(1, tj.a_2.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object k(Object error) {
        tj.a_2.c((Throwable) error);
        return ta.o_2.a;
    }
}
