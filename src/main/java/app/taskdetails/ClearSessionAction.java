/*
 * Shows the AppSettings connection error in the fragment's context; requireContext throws
 * IllegalStateException once the fragment is detached. ShowErrorAction schedules this 1100 ms
 * after the error icon appears.
 */
package app.taskdetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import settings.AppSettings;

public final class ClearSessionAction extends Lambda implements Function0 {
    public final TaskDetailsFragment fragment;

    public ClearSessionAction(TaskDetailsFragment taskDetailsFragment) {
        super(0);
        this.fragment = taskDetailsFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.getAppSettings().showConnectionError(this.fragment.requireContext());
        return Unit.INSTANCE;
    }
}
