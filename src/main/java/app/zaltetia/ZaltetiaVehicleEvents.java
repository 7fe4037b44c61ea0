package app.zaltetia;

import app.business.BusinessInfo;
import io.reactivex.subjects.BehaviorSubject;

import org.jetbrains.annotations.NotNull;

/**
 * Both ZaltetiaEventConsumer and ZaltetiaErrorLogger forward into this subject.
 */
public final class ZaltetiaVehicleEvents {
   @NotNull
   public BehaviorSubject<BusinessInfo> vehicleUpdates = BehaviorSubject.create();
}
