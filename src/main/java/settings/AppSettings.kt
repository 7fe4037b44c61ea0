package settings

import android.content.Context
import es.dmoss16.toasty.Toasty
import pl.brarevo.trucker.R

/**
 * The app's toasts (Toasty). The screens reach the one that shows them under several names:
 * messages, host, toastManager and label.
 */
class AppSettings {
    @JvmField val messages: AppSettings = this
    @JvmField val host: AppSettings = this
    @JvmField val toastManager: AppSettings = this
    @JvmField val label: AppSettings = this

    /** Follows the finish button's error animation when the server could not be reached. */
    fun animateSuccess(context: Context) = showToast(context, R.string.toast_connection_error, isError = true)

    /** After a pull-to-refresh with no connection: the list shows the stored tasks. */
    fun notifyOffline(context: Context) = showToast(context, R.string.toast_offline, isError = false)

    /** Follows the start button's error animation when the task's status could not be changed. */
    fun clearSession(context: Context) = showToast(context, R.string.toast_connection_error, isError = true)
}
