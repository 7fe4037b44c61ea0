/*
 * Results the view model dispatches into its Store after a load: a LoadedResult wraps a non-empty
 * item list, while an empty list is reported by the shared EmptyResult instance.
 */
package tasks.start;

import java.util.List;

import items.CarouselItem;
import gb.DefaultConstructorMarker;

public abstract class TasksResult {
    public TasksResult(DefaultConstructorMarker marker) {
    }

    public TasksResult() {
    }

    public static final class EmptyResult extends TasksResult {
        public static final EmptyResult instance = new EmptyResult();

        public EmptyResult() {
            super(null);
        }
    }
    public static final class LoadedResult extends TasksResult {
        public LoadedResult(List<CarouselItem> tasks) {
            super(null);
            this.tasks = tasks;
        }
        public final List<CarouselItem> tasks;
    }
}
