/*
 * A Kotlin function reference to Timber.e(Throwable). Invoking it logs the throwable at error
 * level and returns Unit. The constructor supplies the arity, owner, name and JVM signature
 * metadata.
 */
package app.vehicles;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import timber.log.Timber;

public final class ErrorLogReference extends FunctionReferenceImpl implements Function1 {
    public static final ErrorLogReference instance = new ErrorLogReference();

    @Override
    public Object invoke(Object object) {
        Timber.e((Throwable) object);
        return Unit.INSTANCE;
    }

    public ErrorLogReference() {
        super(1, Timber.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }
}
