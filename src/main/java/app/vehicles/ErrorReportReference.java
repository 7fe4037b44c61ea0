/*
 * The same Timber.e(Throwable) function reference as ErrorLogReference. VehicleViewModel passes
 * this shared instance as the onError handler of its vehicle-change subscription.
 */
package app.vehicles;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import timber.log.Timber;

public final class ErrorReportReference extends FunctionReferenceImpl implements Function1 {
    public static final ErrorReportReference instance = new ErrorReportReference();

    @Override
    public Object invoke(Object object) {
        Timber.e((Throwable) object);
        return Unit.INSTANCE;
    }

    public ErrorReportReference() {
        super(1, Timber.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }
}
