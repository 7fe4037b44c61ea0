package app.taskdetails;

/**
 * Error callback for the status subscription; an argument that isn't a Throwable fails the cast.
 */
public final class LogStatusErrorHandler extends gb.h_2 implements fb.l_2 {
    public static final LogStatusErrorHandler INSTANCE = new LogStatusErrorHandler();

    public LogStatusErrorHandler() {
        super(1, tj.a_2.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object k(Object error) {
        tj.a_2.c((Throwable) error);
        return ta.o_2.a;
    }
}
