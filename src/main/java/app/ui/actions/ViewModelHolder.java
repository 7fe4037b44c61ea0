/*
 * Static, mutable slot for one shared TaskDetailsViewModel, null until some code assigns it.
 */
package app.ui.actions;

import details.TaskDetailsViewModel;

public final class ViewModelHolder {
    public static TaskDetailsViewModel instance;
}
