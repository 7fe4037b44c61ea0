/*
 * Wraps Timber.e(Throwable) as a one-argument Kotlin function so it can be passed as an error
 * callback. The shared INSTANCE is used by VehicleManager.refreshVehicles.
 */
package app.vehicle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import timber.log.Timber;

public final class ErrorLogger extends FunctionReferenceImpl implements Function1 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    public ErrorLogger() {
        super(1, Timber.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Timber.e((Throwable) obj);
        return Unit.INSTANCE;
    }
}
