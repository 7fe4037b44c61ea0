/*
 * Error callback for the driver-event stream subscribed in MainViewModel.setupViews(). It logs the
 * throwable with Timber.e and returns Unit, and the shared INSTANCE is what gets passed to
 * subscribeBy.
 */
package app.main;

import timber.log.Timber;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ActionErrorLogger extends FunctionReferenceImpl implements Function1 {
    public static final ActionErrorLogger INSTANCE = new ActionErrorLogger();

    @Override
    public Object invoke(Object throwable) {
        // A value that is not a Throwable throws ClassCastException here instead of being logged.
        Timber.e((Throwable) throwable);
        return Unit.INSTANCE;
    }

    public ActionErrorLogger() {
        super(1, Timber.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }
}
