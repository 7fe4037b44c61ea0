/*
 * Closed set of commands for the attachment view's state machine: start, stop and load. None of
 * them carries data, so each subclass exposes one shared INSTANCE, and the reducer tells them
 * apart with instanceof.
 */
package ui;

import gb.DefaultConstructorMarker;
public abstract class ViewAction {

    public static final class LoadAction extends ViewAction {
        public static final LoadAction INSTANCE = new LoadAction();

        public LoadAction() {
            super(null);
        }
    }

    public static final class StartAction extends ViewAction {
        public static final StartAction INSTANCE = new StartAction();

        public StartAction() {
            super(null);
        }
    }

    public static final class StopAction extends ViewAction {
        public static final StopAction INSTANCE = new StopAction();

        public StopAction() {
            super(null);
        }
    }

    public ViewAction(DefaultConstructorMarker marker) {
    }

    public ViewAction() {
    }
}
