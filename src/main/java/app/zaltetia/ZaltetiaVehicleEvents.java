package app.zaltetia;

import app.business.BusinessInfo;

import org.jetbrains.annotations.NotNull;

/**
 * Both ZaltetiaEventConsumer and ZaltetiaErrorLogger forward into this subject.
 */
public final class ZaltetiaVehicleEvents {
   @NotNull
   public ka.a_2<BusinessInfo> subject = new ka.a_2<>();
}
