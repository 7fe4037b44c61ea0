/*
 * View states held by the view model's Store and drawn by the task list renderer. LoadedState
 * carries the sorted items, EmptyState has one shared instance that the Store starts from, and the
 * other states carry only flags. The renderer draws LoadedState and EmptyState and gives every
 * other state just its common reset of spinners and the empty layout.
 */
package tasks.start;

import java.util.List;

import gb.DefaultConstructorMarker;
import items.CarouselItem;
import mvi.State;
import kotlin.jvm.internal.Intrinsics;
public abstract class TasksViewState implements State {

    public TasksViewState(DefaultConstructorMarker marker) {
    }

    public TasksViewState() {
    }

    public static final class LoadedState extends TasksViewState {

        public LoadedState(List<CarouselItem> items) {
            super(null);
            // A null list is rejected with NullPointerException, so the renderer never sees a null
            // tasks list.
            Intrinsics.checkNotNullParameter(items, "tasks");
            this.tasks = items;
        }

        public final List<CarouselItem> tasks;
    }

    public static final class EmptyState extends TasksViewState {
        public EmptyState() {
            super(null);
        }
        public static final EmptyState instance = new EmptyState();
    }

    /** The list is loading; isRefreshing when a loaded list is being refreshed. */
    public static final class ListLoadingState extends TasksViewState {
        public final boolean isRefreshing;

        public ListLoadingState(boolean isRefreshing) {
            super(null);
            this.isRefreshing = isRefreshing;
        }
    }

    /** No tasks found; filterDate when a date filter hid them, displayTomorrow when it is tomorrow's. */
    public static final class NoTasksFoundState extends TasksViewState {
        public final boolean filterDate;
        public final boolean displayTomorrow;

        public NoTasksFoundState(boolean filterDate, boolean displayTomorrow) {
            super(null);
            this.filterDate = filterDate;
            this.displayTomorrow = displayTomorrow;
        }
    }

    /** Tasks are found and shown. */
    public static final class WithTasksState extends TasksViewState {
        public WithTasksState() {
            super(null);
        }
    }
}
