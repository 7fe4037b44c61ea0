package app.zaltetia;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Error handler for ZaltetiaPresenter. It forwards each error to the vehicle events subject.
 */
public final class ZaltetiaErrorLogger extends Lambda implements Function1 {
   public final ZaltetiaPresenter presenter;

   @Override
   public Object invoke(Object value) {
      // Generic entry point. A non-Throwable argument throws ClassCastException.
      this.invoke((Throwable)value);
      return Unit.INSTANCE;
   }

   // Passes the error on to the vehicle events subject.
   public final void invoke(@NotNull Throwable error) {
      Intrinsics.checkNotNullParameter(error, "error");
      this.presenter.vehicleEvents.vehicleUpdates.onError(error);
   }

   public ZaltetiaErrorLogger(ZaltetiaPresenter presenter) {
      super(1);
      this.presenter = presenter;
   }
}
