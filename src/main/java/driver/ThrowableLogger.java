/*
 * Function reference to Timber.e(Throwable), used as DriverSubscriber's error handler. invoke
 * casts its argument to Throwable, logs it and returns Unit, so a non-Throwable argument throws
 * ClassCastException.
 */
package driver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import timber.log.Timber;

public final class ThrowableLogger extends FunctionReferenceImpl implements Function1 {
    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object error) {
        Timber.e((Throwable) error);
        return Unit.INSTANCE;
    }

    public ThrowableLogger() {
        super(1, Timber.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }
}
