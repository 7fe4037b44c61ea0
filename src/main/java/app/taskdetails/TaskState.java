/*
 * Closed set of task states: four carry a CarouselItem (changed, refreshed, synced, updated) and
 * two are stateless singletons (empty, idle).
 */
package app.taskdetails;

import items.CarouselItem;
import gb.DefaultConstructorMarker;
public abstract class TaskState {
    public TaskState() {
    }

    /**
     * Marker overload that delegates to the no-argument constructor; every subtype passes null.
     */
    public TaskState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class ChangedState extends TaskState {
        /**
         * The task this state refers to, stored as given with no null check.
         */
        public final CarouselItem task;

        public ChangedState(CarouselItem carouselItem) {
            super(null);
            this.task = carouselItem;
        }
    }

    /**
     * Stateless, so its shared instance can stand for it; the constructor stays public, though, so
     * instanceof rather than identity is the reliable test.
     */
    public static final class EmptyState extends TaskState {
        public static final EmptyState instance = new EmptyState();

        public EmptyState() {
            super(null);
        }
    }

    public static final class IdleState extends TaskState {
        public static final IdleState instance = new IdleState();

        public IdleState() {
            super(null);
        }
    }

    public static final class RefreshedState extends TaskState {
        public final CarouselItem task;

        public RefreshedState(CarouselItem carouselItem) {
            super(null);
            this.task = carouselItem;
        }
    }

    public static final class SyncedState extends TaskState {
        public final CarouselItem task;

        public SyncedState(CarouselItem carouselItem) {
            super(null);
            this.task = carouselItem;
        }
    }

    public static final class UpdatedState extends TaskState {
        public final CarouselItem task;

        public UpdatedState(CarouselItem carouselItem) {
            super(null);
            this.task = carouselItem;
        }
    }
}
