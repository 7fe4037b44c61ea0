/*
 * Maps an input and a current state to a new state for one of three screens, chosen by kind:
 * gallery, registration or task. Every branch ignores the incoming state apart from its null
 * check, so the result depends only on the input. An input of an unexpected class throws
 * NoWhenBranchMatchedException, and a value of the wrong type for the kind fails its cast.
 */
package app.gallery;

import app.registration.RegistrationAction;
import app.registration.RegistrationState;
import app.taskdetails.TaskEffect;
import app.taskdetails.TaskState;
import mvi.Reducer;
import mvi.State;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryReducer extends Reducer {
    /**
     * 0 is gallery, 1 is registration, and every other value uses the task mapping;
     * GalleryViewModel builds its store with 0.
     */
    public final int kind;

    public GalleryReducer(int kind) {
        super();
        this.kind = kind;
    }

    // kind selects which screen's reduction is applied
    @Override
    public State reduce(Object obj, State state) {
        switch (kind) {
            case 0:
                GalleryAction galleryAction = (GalleryAction) obj;
                GalleryState galleryState = (GalleryState) state;
                Intrinsics.checkNotNullParameter(galleryAction, "action");
                Intrinsics.checkNotNullParameter(galleryState, "state");
                // Any gallery action other than LoadItems throws NoWhenBranchMatchedException.
                if (!(galleryAction instanceof GalleryAction.LoadItems)) {
                    throw new NoWhenBranchMatchedException();
                }
                return new GalleryState.Loaded(((GalleryAction.LoadItems) galleryAction).items);
            // Registration maps Start to InProgress, Finish to Success and ShowError to Failed,
            // each a shared singleton.
            case 1:
                RegistrationAction registrationAction = (RegistrationAction) obj;
                RegistrationState registrationState = (RegistrationState) state;
                Intrinsics.checkNotNullParameter(registrationAction, "action");
                Intrinsics.checkNotNullParameter(registrationState, "state");
                if (registrationAction instanceof RegistrationAction.Start) {
                    return RegistrationState.InProgress.INSTANCE;
                } else if (registrationAction instanceof RegistrationAction.Finish) {
                    return RegistrationState.Success.INSTANCE;
                } else {
                    if (!(registrationAction instanceof RegistrationAction.ShowError)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    return RegistrationState.Failed.INSTANCE;
                }
            default:
                // In this branch the first argument is a TaskState and the second a TaskEffect, so
                // the mapping turns task states into effects rather than actions into states.
                TaskState taskState = (TaskState) obj;
                TaskEffect taskEffect = (TaskEffect) state;
                Intrinsics.checkNotNullParameter(taskState, "action");
                Intrinsics.checkNotNullParameter(taskEffect, "state");
                if (taskState instanceof TaskState.RefreshedState) {
                    // Refreshed, updated and synced states each show their task with a different
                    // fixed pair of flags and number, set by the state's class and never taken
                    // from the incoming effect.
                    return new TaskEffect.ShowTask(((TaskState.RefreshedState) taskState).task, false, true, 2);
                } else if (taskState instanceof TaskState.UpdatedState) {
                    return new TaskEffect.ShowTask(((TaskState.UpdatedState) taskState).task, false, false, 6);
                } else if (taskState instanceof TaskState.SyncedState) {
                    return new TaskEffect.ShowTask(((TaskState.SyncedState) taskState).task, true, false, 4);
                } else if (taskState instanceof TaskState.EmptyState) {
                    // An empty task state ends the flow with Finished, while a changed state opens
                    // its task instead of showing it.
                    return TaskEffect.Finished.INSTANCE;
                } else if (taskState instanceof TaskState.ChangedState) {
                    return new TaskEffect.OpenTask(((TaskState.ChangedState) taskState).task);
                } else {
                    // IdleState yields Cancelled; any TaskState not listed throws NoWhenBranchMatchedException.
                    if (taskState instanceof TaskState.IdleState) {
                        return TaskEffect.Cancelled.INSTANCE;
                    }
                    throw new NoWhenBranchMatchedException();
                }
        }
    }
}
