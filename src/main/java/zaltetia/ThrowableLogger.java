/*
 * Function wrapper around Timber.e(Throwable), kept as one shared errorLogger instance and passed
 * as the error handler of Rx subscriptions such as the one in VehicleTaskScheduler.
 */
package zaltetia;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import timber.log.Timber;

public final class ThrowableLogger extends FunctionReferenceImpl implements Function1 {
    public static final ThrowableLogger errorLogger = new ThrowableLogger();

    public ThrowableLogger() {
        super(1, Timber.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o1) {
        // An argument that is not a Throwable makes this cast throw.
        Timber.e((Throwable) o1);
        return Unit.INSTANCE;
    }
}
