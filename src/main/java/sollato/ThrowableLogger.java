package sollato;

import fb.l_2;
import gb.h_2;
import ta.o_2;

/**
 * One shared instance. Each call hands the Throwable to tj.a_2.c and returns o_2.a.
 */
public final class ThrowableLogger extends h_2 implements l_2 {
    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    public ThrowableLogger() {
        super(1, tj.a_2.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object k(Object obj) {
        tj.a_2.c((Throwable) obj);
        return o_2.a;
    }
}
