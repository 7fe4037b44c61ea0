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

/**
 * One reducer class serves four screens, and type selects which action and state classes reduce
 * expects. Passing a pair that does not match type fails with ClassCastException.
 */
public final class SessionReducer extends Reducer {
    public final int type;

    public SessionReducer(int type) {
        this.type = type;
    }

    @Override
    public State reduce(Object action, State state) {
        switch (this.type) {
            // Type 0 accepts no action: after the casts and checks it always throws.
            case 0:
                SessionIntent action2 = (SessionIntent) action;
                SessionAction currentState = (SessionAction) state;
                Intrinsics.checkNotNullParameter(action2, "action");
                Intrinsics.checkNotNullParameter(currentState, "state");
                throw new NoWhenBranchMatchedException();
            case 1:
                DashboardResult action3 = (DashboardResult) action;
                DashboardState currentState2 = (DashboardState) state;
                Intrinsics.checkNotNullParameter(action3, "action");
                Intrinsics.checkNotNullParameter(currentState2, "state");
                // Only Success is handled. The incoming state is ignored and replaced by Scheduled.
                if (!(action3 instanceof DashboardResult.Success)) {
                    throw new NoWhenBranchMatchedException();
                }
                return new DashboardState.Scheduled(((DashboardResult.Success) action3).dashboard);
            case 2:
                RouteEvent action4 = (RouteEvent) action;
                ViewEvent currentState3 = (ViewEvent) state;
                Intrinsics.checkNotNullParameter(action4, "action");
                Intrinsics.checkNotNullParameter(currentState3, "state");
                // Only EtaReceived produces a new state; any other RouteEvent throws.
                if (!(action4 instanceof RouteEvent.EtaReceived)) {
                    throw new NoWhenBranchMatchedException();
                }
                return new ViewEvent.EtaChanged(((RouteEvent.EtaReceived) action4).eta);
            default:
                TasksResult action5 = (TasksResult) action;
                TasksViewState currentState4 = (TasksViewState) state;
                Intrinsics.checkNotNullParameter(action5, "action");
                Intrinsics.checkNotNullParameter(currentState4, "state");
                // LoadedResult maps to LoadedState and EmptyResult to the shared EmptyState. Any
                // other result becomes null and throws below.
                TasksViewState tasksViewState = action5 instanceof TasksResult.LoadedResult ?
                        new TasksViewState.LoadedState(((TasksResult.LoadedResult) action5).tasks) :
                        action5 instanceof TasksResult.EmptyResult ?
                                TasksViewState.EmptyState.instance : null;
                if (tasksViewState == null) {
                    throw new NoWhenBranchMatchedException();
                }
                return tasksViewState;
        }
    }
}
