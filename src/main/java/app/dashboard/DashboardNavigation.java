/*
 * Dashboard destinations, typed to match the view model's actions relay and handled by
 * DashboardViewBinder's navigation branch. Each destination is a field-less singleton reached
 * through INSTANCE.
 */
package app.dashboard;

import gb.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public abstract class DashboardNavigation {

    /**
     * Both constructors ignore their input; the subclasses call the marker form with null.
     */
    public DashboardNavigation(DefaultConstructorMarker marker) {
    }

    public DashboardNavigation() {
    }

    public static final class ZaltetiaScreen
    extends DashboardNavigation {

        /**
         * The binder matches actions with Intrinsics.areEqual, which falls back to Object identity
         * here. So only INSTANCE triggers navigation, and a freshly constructed ZaltetiaScreen is
         * ignored.
         */
        @NotNull
        public static final ZaltetiaScreen INSTANCE;

        public ZaltetiaScreen() {
            super(null);
        }

        static {
            ZaltetiaScreen instance = new ZaltetiaScreen();
            INSTANCE = instance;
        }
    }

    /**
     * Handled by showing a toast instead of opening a screen.
     */
    public static final class ZaltetiaDisabled
    extends DashboardNavigation {

        @NotNull
        public static final ZaltetiaDisabled INSTANCE;

        public ZaltetiaDisabled() {
            super(null);
        }

        static {
            ZaltetiaDisabled instance = new ZaltetiaDisabled();
            INSTANCE = instance;
        }
    }

    public static final class SalaryScreen
    extends DashboardNavigation {

        @NotNull
        public static final SalaryScreen INSTANCE;

        public SalaryScreen() {
            super(null);
        }

        static {
            SalaryScreen instance = new SalaryScreen();
            INSTANCE = instance;
        }
    }

    /**
     * Opens VehiclesFragment, pushed onto the back stack as "vehicles".
     */
    public static final class VehiclesScreen
    extends DashboardNavigation {

        @NotNull
        public static final VehiclesScreen INSTANCE;

        public VehiclesScreen() {
            super(null);
        }

        static {
            VehiclesScreen instance = new VehiclesScreen();
            INSTANCE = instance;
        }
    }

    public static final class TasksScreen
    extends DashboardNavigation {

        @NotNull
        public static final TasksScreen INSTANCE;

        public TasksScreen() {
            super(null);
        }

        static {
            TasksScreen instance = new TasksScreen();
            INSTANCE = instance;
        }
    }

}
