/*
 * Kotlin function reference to Timber.e(Throwable), shared as INSTANCE, usable wherever a
 * one-argument error callback is expected.
 */
package app.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public final class ErrorReporter extends FunctionReferenceImpl implements Function1 {

    public static final ErrorReporter INSTANCE = new ErrorReporter();
    public ErrorReporter() {
        super(1, Timber.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    // Logs the error.
    public Object invoke(@NotNull Throwable error) {
        Timber.e(error);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object error) {
        // The untyped overload casts first, so a non-Throwable argument throws ClassCastException
        // before anything is logged.
        return invoke((Throwable) error);
    }
}
