@file:JvmName("Toasts")
package settings

import android.content.Context
import androidx.annotation.StringRes
import es.dmoss16.toasty.Toasty

/** Shows a text as a toast, red with an icon when it tells of an error. */
fun AppSettings.showToast(context: Context, @StringRes text: Int, isError: Boolean = true, duration: Int = 0) =
    (if (isError) Toasty.error(context, text, duration, true) else Toasty.normal(context, text, duration)).show()
