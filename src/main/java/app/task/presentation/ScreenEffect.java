/*
 * Defines the effect values used by the finalize screen's store and callbacks.
 * AttachmentsViewModel starts its Store with Idle, and AnimateFinishButton reads SaveFailed.error
 * to pick its delayed follow-up.
 */
package app.task.presentation;

import items.CarouselItem;
import effects.Effect;
import kotlin.jvm.internal.Intrinsics;

/**
 * Effects paired with ScreenState. Completed and SaveFailed pass their argument through Intrinsics.checkNotNullParameter
 * before storing it. The rest are shared singletons.
 */
public abstract class ScreenEffect implements Effect {
    /**
     * The marker argument is ignored, and every subclass calls this constructor with null.
     */
    public ScreenEffect(gb.DefaultConstructorMarker marker) {
    }

    public ScreenEffect() {
    }

    public static final class Completed extends ScreenEffect {
        public final CarouselItem task;

        public Completed(CarouselItem task) {
            super(null);
            Intrinsics.checkNotNullParameter(task, "task");
            this.task = task;
        }
    }

    public static final class SaveFailed extends ScreenEffect {
        public final ErrorType error;

        public SaveFailed(ErrorType error) {
            super(null);
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }
    }

    public static final class TaskSaved extends ScreenEffect {
        /**
         * The constructors are public, so instances other than INSTANCE can be made, and ==
         * against INSTANCE matches only the shared one.
         */
        public static final TaskSaved INSTANCE = new TaskSaved();

        public TaskSaved() {
            super(null);
        }
    }

    public static final class Cancelled extends ScreenEffect {
        public static final Cancelled INSTANCE = new Cancelled();

        public Cancelled() {
            super(null);
        }
    }

    public static final class Idle extends ScreenEffect {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    public static final class Started extends ScreenEffect {
        public static final Started INSTANCE = new Started();

        public Started() {
            super(null);
        }
    }

    public static final class Loading extends ScreenEffect {
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(null);
        }
    }
}
