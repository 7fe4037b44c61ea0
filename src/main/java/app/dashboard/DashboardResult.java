/*
 * Results fed to the dashboard store; Success wraps the Dashboard that DashboardMapper builds from
 * each data and connectivity pair.
 */
package app.dashboard;

import app.dashboard.model.Dashboard;

import gb.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public abstract class DashboardResult {

    public DashboardResult(DefaultConstructorMarker marker) {
    }

    public DashboardResult() {
    }

    public static final class Success
    extends DashboardResult {

        /**
         * Holds the whole screen model: items, summary and network state.
         */
        @NotNull
        public final Dashboard dashboard;

        public Success(@NotNull Dashboard dashboard) {
            super(null);
            this.dashboard = dashboard;
        }
    }

}
