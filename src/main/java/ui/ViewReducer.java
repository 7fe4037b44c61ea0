/*
 * Pure state-transition functions for several screens packed into one Reducer and chosen by the
 * kind given to the constructor. reduce casts the action and state to the types for that kind,
 * null-checks both, and builds the result from the action alone, so the current state is never
 * read. The attachment view model builds its Store with kind 0.
 */
package ui;

import app.selleren.ZaltetiaAction;
import app.selleren.ZaltetiaCommand;

import app.main.ScreenAction;
import app.main.ScreenState;

import app.vehicles.VehicleAction;
import app.vehicles.VehicleState;

import loaddate.LoadDateAction;
import loaddate.LoadDomainState;

import kotlin.jvm.internal.Intrinsics;

import mvi.Reducer;
import mvi.State;
import kotlin.NoWhenBranchMatchedException;

/**
 * One class for several reducers. The constructor id selects the branch: 0 ViewAction, 1
 * ZaltetiaAction, 2 ScreenAction, 3 LoadDateAction, and any other value VehicleAction.
 */
public final class ViewReducer extends Reducer {
    public final int kind;

    @Override // mvi.Reducer
    public State reduce(Object actionObject, State stateObject) {
        // The kind must match the Store's action and state types; if it does not, the casts below
        // throw ClassCastException.
        switch (this.kind) {
            case 0:
                ViewAction action = (ViewAction) actionObject;
                ViewState state = (ViewState) stateObject;
                Intrinsics.checkNotNullParameter(action, "action");
                Intrinsics.checkNotNullParameter(state, "state");
                // Kind 0 maps StartAction to LoadingState, StopAction to IdleState and LoadAction
                // to LoadedState, whatever the current state is; for example, Idle plus
                // StartAction gives Loading.
                if (action instanceof ViewAction.StartAction) {
                    return ViewState.LoadingState.INSTANCE;
                }
                if (action instanceof ViewAction.StopAction) {
                    return ViewState.IdleState.INSTANCE;
                }
                if (action instanceof ViewAction.LoadAction) {
                    return ViewState.LoadedState.INSTANCE;
                }
                // Reached only by a ViewAction subclass other than the three handled above.
                throw new NoWhenBranchMatchedException();
            case 1:
                ZaltetiaAction action2 = (ZaltetiaAction) actionObject;
                ZaltetiaCommand zaltetiaCommand = (ZaltetiaCommand) stateObject;
                Intrinsics.checkNotNullParameter(action2, "action");
                Intrinsics.checkNotNullParameter(zaltetiaCommand, "state");
                if (action2 instanceof ZaltetiaAction.ShowState) {
                    // The new command wraps the state carried by ShowState, and the previous
                    // command is discarded.
                    return new ZaltetiaCommand.SetState(((ZaltetiaAction.ShowState) action2).state);
                }
                throw new NoWhenBranchMatchedException();
            case 2:
                ScreenAction action3 = (ScreenAction) actionObject;
                ScreenState state2 = (ScreenState) stateObject;
                Intrinsics.checkNotNullParameter(action3, "action");
                Intrinsics.checkNotNullParameter(state2, "state");
                throw new NoWhenBranchMatchedException();
            case 3:
                LoadDateAction action4 = (LoadDateAction) actionObject;
                LoadDomainState state3 = (LoadDomainState) stateObject;
                Intrinsics.checkNotNullParameter(action4, "action");
                Intrinsics.checkNotNullParameter(state3, "state");
                throw new NoWhenBranchMatchedException();
            default:
                VehicleAction action5 = (VehicleAction) actionObject;
                VehicleState state4 = (VehicleState) stateObject;
                Intrinsics.checkNotNullParameter(action5, "action");
                Intrinsics.checkNotNullParameter(state4, "state");
                // Each vehicle action keeps its vehicle: Edit gives Idle, Delete gives Loading and
                // Select gives Loaded, and each holds that same vehicle.
                if (action5 instanceof VehicleAction.Edit) {
                    return new VehicleState.Idle(((VehicleAction.Edit) action5).vehicle);
                }
                if (action5 instanceof VehicleAction.Delete) {
                    return new VehicleState.Loading(((VehicleAction.Delete) action5).vehicle);
                }
                if (action5 instanceof VehicleAction.Select) {
                    return new VehicleState.Loaded(((VehicleAction.Select) action5).vehicle);
                }
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The kind is fixed here, so one instance always reduces the same action type.
     */
    public ViewReducer(int kind) {
        this.kind = kind;
    }
}
