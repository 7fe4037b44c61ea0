package app.gallery;

public final class ErrorLogger extends gb.h_2 implements fb.l_2 {
    /**
     * Stateless, so one shared instance serves as the error callback everywhere.
     */
    public static final ErrorLogger LOG_ERROR = new ErrorLogger();

    public ErrorLogger() {
        super(1, tj.a_2.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object k(Object obj) {
        tj.a_2.c((Throwable) obj);
        return ta.o_2.a;
    }
}
