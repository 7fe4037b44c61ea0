/*
 * States of the attachment view: idle, loading and loaded. Each is a stateless singleton, so the
 * Store starts from IdleState.INSTANCE and the reducer returns these shared instances instead of
 * creating new objects.
 */
package ui;

import gb.DefaultConstructorMarker;
import mvi.State;

public abstract class ViewState implements State {

    public static final class IdleState extends ViewState {
        public static final IdleState INSTANCE = new IdleState();

        public IdleState() {
            super(null);
        }
    }

    public static final class LoadedState extends ViewState {
        public static final LoadedState INSTANCE = new LoadedState();

        public LoadedState() {
            super(null);
        }
    }

    public static final class LoadingState extends ViewState {
        public static final LoadingState INSTANCE = new LoadingState();

        public LoadingState() {
            super(null);
        }
    }

    public ViewState(DefaultConstructorMarker marker) {
    }

    public ViewState() {
    }
}
