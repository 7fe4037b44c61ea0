package app.zaltetia;

import app.business.BusinessInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Item handler for ZaltetiaPresenter's subscription.
 */
public final class ZaltetiaEventConsumer extends Lambda implements Function1 {
   public final ZaltetiaPresenter presenter;

   @Override
   public Object invoke(Object value) {
      // Generic entry point. A non-BusinessInfo argument throws ClassCastException.
      this.invoke((BusinessInfo)value);
      return Unit.INSTANCE;
   }

   // Passes the received info on to the vehicle events subject.
   public final void invoke(BusinessInfo it) {
      this.presenter.vehicleEvents.vehicleUpdates.onNext(it);
   }

   public ZaltetiaEventConsumer(ZaltetiaPresenter presenter) {
      super(1);
      this.presenter = presenter;
   }
}
