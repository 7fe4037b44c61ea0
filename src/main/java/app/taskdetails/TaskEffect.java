/*
 * Defines the effects of the task details screen as nested subclasses of one abstract type.
 * Cancelled, Dismissed and Finished carry no data and are used through their shared INSTANCE.
 * OpenTask carries a carousel item, and ShowTask adds flags for showing progress and for
 * dismissing when finished. TaskDetailsViewModel's store starts from Dismissed.
 */
package app.taskdetails;

import items.CarouselItem;
import mvi.Effect;
import kotlin.jvm.internal.Intrinsics;

public abstract class TaskEffect implements Effect {

    public static final class Cancelled extends TaskEffect {
        public static final Cancelled INSTANCE = new Cancelled();

        public Cancelled() {
            super(null);
        }
    }

    public static final class Dismissed extends TaskEffect {
        public static final Dismissed INSTANCE = new Dismissed();

        public Dismissed() {
            super(null);
        }
    }

    public static final class Finished extends TaskEffect {
        public static final Finished INSTANCE = new Finished();

        public Finished() {
            super(null);
        }
    }

    public static final class OpenTask extends TaskEffect {
        public final CarouselItem task;

        public OpenTask(CarouselItem carouselItem) {
            super(null);
            Intrinsics.checkNotNullParameter(carouselItem, "task");
            this.task = carouselItem;
        }
    }

    public static final class ShowTask extends TaskEffect {
        public final boolean dismissOnFinish;
        public final boolean showProgress;
        public final CarouselItem task;

        // Bits 2 and 4 of mask make the matching flag fall back to false.
        public ShowTask(CarouselItem carouselItem, boolean showProgress, boolean dismissOnFinish, int mask) {
            super(null);
            // For example, mask 6 forces both flags to false whatever was passed, while mask 0
            // keeps both arguments as given.
            showProgress = (mask & 2) != 0 ? false : showProgress;
            dismissOnFinish = (mask & 4) != 0 ? false : dismissOnFinish;
            Intrinsics.checkNotNullParameter(carouselItem, "task");
            this.task = carouselItem;
            this.showProgress = showProgress;
            this.dismissOnFinish = dismissOnFinish;
        }
    }

    public TaskEffect() {
    }

    /**
     * The marker is ignored; subclasses pass null and this constructor just delegates to the
     * no-argument one.
     */
    public TaskEffect(gb.DefaultConstructorMarker marker) {
        this();
    }
}
