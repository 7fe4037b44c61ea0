@file:JvmName("Toasts")
package settings

import android.content.Context
import androidx.annotation.StringRes
import es.dmoss16.toasty.Toasty

/** Shows a text as a toast, red with an icon when it tells of an error. */
fun AppSettings.showToast(context: Context, @StringRes text: Int, isError: Boolean = true, duration: Int = 0) =
    (if (isError) Toasty.error(context, text, duration, true) else Toasty.normal(context, text, duration)).show()

/** The Java callers' form, with the mask of the defaulted arguments as Kotlin compiles it. */
fun showToast(settings: AppSettings, context: Context, @StringRes text: Int, isError: Boolean, duration: Int, mask: Int) =
    settings.showToast(context, text, if (mask and 4 != 0) true else isError, if (mask and 8 != 0) 0 else duration)

fun show(settings: AppSettings, context: Context, @StringRes text: Int, isError: Boolean, duration: Int, mask: Int) =
    showToast(settings, context, text, isError, duration, mask)
