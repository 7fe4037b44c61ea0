/*
 * A single Reducer class holding several reducers; the type given at construction selects which
 * action and state classes reduce casts to. Type 1 turns a dashboard Success into Scheduled, and
 * type 2 turns EtaReceived into EtaChanged. Any type other than 0, 1 or 2 maps task results to a
 * loaded or empty view state. Unhandled variants throw NoWhenBranchMatchedException.
 */
package app.session;

import app.dashboard.DashboardResult;
import app.dashboard.DashboardState;
import mvi.Reducer;
import mvi.State;
import app.tasks.RouteEvent;
import app.tasks.ViewEvent;


import tasks.start.TasksResult;
import tasks.start.TasksViewState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class SessionReducer extends Reducer {
    public final int type;

    public SessionReducer(int type) {
        this.type = type;
    }

    @Override
    public State reduce(Object action, State state) {
        switch (this.type) {
            case 0:
                // Casts run before the null checks. An argument of the wrong class throws
                // ClassCastException, while null passes the cast and fails the check.
                SessionIntent intent = (SessionIntent) action;
                SessionAction sessionState = (SessionAction) state;
                Intrinsics.checkNotNullParameter(intent, "action");
                Intrinsics.checkNotNullParameter(sessionState, "state");
                throw new NoWhenBranchMatchedException();
            case 1:
                DashboardResult result = (DashboardResult) action;
                DashboardState dashboardState = (DashboardState) state;
                Intrinsics.checkNotNullParameter(result, "action");
                Intrinsics.checkNotNullParameter(dashboardState, "state");
                // Only Success is handled. The incoming state is ignored and replaced by Scheduled.
                if (!(result instanceof DashboardResult.Success)) {
                    throw new NoWhenBranchMatchedException();
                }
                return new DashboardState.Scheduled(((DashboardResult.Success) result).dashboard);
            case 2:
                RouteEvent routeEvent = (RouteEvent) action;
                ViewEvent viewEvent = (ViewEvent) state;
                Intrinsics.checkNotNullParameter(routeEvent, "action");
                Intrinsics.checkNotNullParameter(viewEvent, "state");
                // The previous ViewEvent is ignored; the result depends only on the eta carried by
                // the event.
                if (!(routeEvent instanceof RouteEvent.EtaReceived)) {
                    throw new NoWhenBranchMatchedException();
                }
                return new ViewEvent.EtaChanged(((RouteEvent.EtaReceived) routeEvent).eta);
            // Reached for type 3 and for any other value outside 0 to 2.
            default:
                TasksResult tasksResult = (TasksResult) action;
                TasksViewState tasksState = (TasksViewState) state;
                Intrinsics.checkNotNullParameter(tasksResult, "action");
                Intrinsics.checkNotNullParameter(tasksState, "state");
                // LoadedResult becomes LoadedState with its tasks, and EmptyResult becomes the
                // shared EmptyState instance. Any other result leaves null, which the next check
                // turns into an exception.
                TasksViewState tasksViewState = tasksResult instanceof TasksResult.LoadedResult ?
                        new TasksViewState.LoadedState(((TasksResult.LoadedResult) tasksResult).tasks) :
                        tasksResult instanceof TasksResult.EmptyResult ?
                                TasksViewState.EmptyState.instance : null;
                if (tasksViewState == null) {
                    throw new NoWhenBranchMatchedException();
                }
                return tasksViewState;
        }
    }
}
