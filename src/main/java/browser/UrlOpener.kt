/*
 * Opens a URL in a Custom Tab when an app on the device provides them, and otherwise in the
 * library's WebViewActivity. The view intent is built first, carrying the toolbar color, close
 * icon, exit animation, session, share and keep-alive extras. Only after that is a provider looked
 * up, and the prepared intent is used only on the Custom Tabs path.
 */
package browser

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import pl.brarevo.trucker.R

import res.TypedValueCache

import saschpe.android.customtabs.CustomTabsHelper
import saschpe.android.customtabs.KeepAliveService
import saschpe.android.customtabs.WebViewActivity

object UrlOpener {
    @JvmStatic
    fun openInCustomTab(url: String, context: Context) {
        // This is declared outside the apply block because it is assigned inside it and later
        // passed as launch options to startActivity.
        val enterAnimation: Bundle?
        val intent = Intent(Intent.ACTION_VIEW).apply {
            putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true)
            val resources = context.resources
            val localTypedValue: ThreadLocal<TypedValue> = TypedValueCache.cache

            // Primary color, forced fully opaque
            val toolbarColor: Int? = resources.getColor(R.color.colorPrimary, null) or 0xff000000.toInt()

            putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)

            val navigationIcon = AppCompatResources.getDrawable(
                context,
                R.drawable.ic_arrow_back_white
            )
            val bitmap = navigationIcon?.let { icon ->
                Bitmap.createBitmap(
                    icon.intrinsicWidth,
                    icon.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                    .also {
                        Canvas(it).apply {
                            // The bounds match the bitmap, which was created at the icon's
                            // intrinsic size, so the drawing fills it exactly.
                            navigationIcon.setBounds(0, 0, width, height)
                            navigationIcon.draw(this)
                        }
                    }
            }
            if (bitmap != null) {
                putExtra("android.support.customtabs.extra.CLOSE_BUTTON_ICON", bitmap)
            }
            enterAnimation = ActivityOptions
                .makeCustomAnimation(
                    context,
                    R.anim.slide_in_right, R.anim.slide_out_left
                ).toBundle()
            val exitAnimation = ActivityOptions
                .makeCustomAnimation(
                    context,
                    R.anim.slide_in_left, R.anim.slide_out_right
                ).toBundle()
            putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", exitAnimation)
            // The intent is freshly built, so this check always passes and a session extra holding
            // a null binder is always added; putExtras merges the bundle into the intent.
            if (!hasExtra("android.support.customtabs.extra.SESSION")) {
                Bundle().apply {
                    putBinder("android.support.customtabs.extra.SESSION", null)
                    putExtras(this)
                }
            }
            putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
            Bundle().apply {
                // toolbarColor is never null here, so the color is always put. For example, a
                // colorPrimary of 0x00336699 becomes 0xFF336699 after the alpha OR.
                toolbarColor?.let {
                    putInt("android.support.customtabs.extra.TOOLBAR_COLOR", it)
                }
                putExtras(this)
            }
            putExtra(
                "androidx.browser.customtabs.extra.SHARE_STATE",
                1
            )
            // This flag is needed because context may not be an Activity; the WebView fallback
            // sets the same flag.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            Intent().run {
                this.setClassName(
                    context.packageName,
                    KeepAliveService::class.java.canonicalName as String
                )
                // Inside run, this refers to the new keep-alive Intent naming KeepAliveService in
                // this package, so this@apply is required to put it on the outer view intent.
                this@apply.putExtra("android.support.customtabs.extra.KEEP_ALIVE", this)
            }
        }

        val uri = Uri.parse(url)
        // A null result means no installed app can serve Custom Tabs.
        val customTabsPackage = CustomTabsHelper.getPackageNameToUse(context)
        if (customTabsPackage == null) {
            // No Custom Tabs provider available: open the page in the embedded web view
            context.startActivity(
                Intent(context, WebViewActivity::class.java)
                    .putExtra(WebViewActivity.EXTRA_URL, uri.toString())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } else {
            val referrer = "2//" + context.packageName
            intent.putExtra(Intent.EXTRA_REFERRER, Uri.parse(referrer))
            intent.setPackage(customTabsPackage)
            intent.data = uri
            // The enter animation goes in as launch options, while the exit animation travels as
            // an extra for the browser to use when the tab closes.
            ContextCompat.startActivity(context, intent, enterAnimation)
        }
    }
}
