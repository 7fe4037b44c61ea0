/*
 * Defines the states dispatched into the screen's Store. AttachmentsViewModel dispatches Loading
 * and Failure(Connection). Success carries a CarouselItem and Failure an ErrorType, while Idle,
 * Loading, Completed and Started are stateless singletons.
 */
package app.task.presentation;

import items.CarouselItem;
public abstract class ScreenState {
    /**
     * The marker argument is ignored, and each subclass passes null.
     */
    public ScreenState(gb.DefaultConstructorMarker marker) {
    }

    public ScreenState() {
    }

    public static final class Success extends ScreenState {
        public final CarouselItem task;

        /**
         * Unlike ScreenEffect.Completed, the task is stored without an Intrinsics.checkNotNullParameter call.
         */
        public Success(CarouselItem task) {
            super(null);
            this.task = task;
        }
    }

    public static final class Failure extends ScreenState {
        public final ErrorType error;

        public Failure(ErrorType error) {
            super(null);
            // The error is stored without a check, so null is accepted here.
            this.error = error;
        }
    }

    public static final class Idle extends ScreenState {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    public static final class Loading extends ScreenState {
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(null);
        }
    }
    /**
     * This is distinct from ScreenEffect.Completed, which carries a task, while this state carries
     * none.
     */
    public static final class Completed extends ScreenState {
        public static final Completed INSTANCE = new Completed();

        public Completed() {
            super(null);
        }
    }

    public static final class Started extends ScreenState {
        public static final Started INSTANCE = new Started();

        public Started() {
            super(null);
        }
    }
}
