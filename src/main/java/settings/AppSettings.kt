package settings

import android.content.Context
import es.dmoss16.toasty.Toasty
import pl.brarevo.trucker.R

/** The app's toasts (Toasty). */
class AppSettings {
    /**
     * Follows the finish button's error animation when the server could not be reached, and the
     * start button's when the task's status could not be changed.
     */
    fun showConnectionError(context: Context) = showToast(context, R.string.toast_connection_error, isError = true)

    /** After a pull-to-refresh with no connection: the list shows the stored tasks. */
    fun notifyOffline(context: Context) = showToast(context, R.string.toast_offline, isError = false)
}
