/*
 * States rendered by DashboardViewBinder. Loading is the store's initial state, and Scheduled
 * carries a ready Dashboard whose items, summary and network flag fill the screen.
 */
package app.dashboard;

import app.dashboard.model.Dashboard;

import mvi.State;
import gb.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class DashboardState implements State {

    public DashboardState(DefaultConstructorMarker marker) {
    }

    public DashboardState() {
    }

    public static final class Loading
    extends DashboardState {

        /**
         * Shared singleton; for it the binder only stops the refresh spinner.
         */
        @NotNull
        public static final Loading INSTANCE;

        public Loading() {
            super(null);
        }

        static {
            Loading instance = new Loading();
            INSTANCE = instance;
        }
    }

    public static final class Scheduled
    extends DashboardState {

        @NotNull
        public final Dashboard dashboard;

        public Scheduled(@NotNull Dashboard dashboard) {
            super(null);
            // A null dashboard fails here at construction rather than later during rendering.
            Intrinsics.checkNotNullParameter(dashboard, "dashboard");
            this.dashboard = dashboard;
        }
    }

}
