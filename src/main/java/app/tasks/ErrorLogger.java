package app.tasks;

import fb.l_2;
import ta.o_2;

public final class ErrorLogger extends gb.h_2 implements l_2 {
    /**
     * Stateless shared instance; k accepts only Throwable arguments, and others fail the cast.
     */
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public Object k(Object obj) {
        tj.a_2.c((Throwable) obj);
        return o_2.a;
    }

    public ErrorLogger() {
        super(1, tj.a_2.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }
}
