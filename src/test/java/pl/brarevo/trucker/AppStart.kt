/*
 * Starts the backend, points the app at it, then launches StartActivity and follows each activity
 * the app starts in turn, saving a PNG of every screen under target/screens. The loop lets each
 * screen settle, draws it, then takes the next started intent, and it ends when there is none. The
 * native graphics mode makes the drawing produce real pixels.
 */
package pl.brarevo.trucker

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import backend.BackendServer
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import pl.brarevo.trucker.start.StartActivity
import java.io.File

/**
 * The app's start, as README's start command runs it: the backend stand-in, then TruckerApp and the
 * launcher StartActivity as Android starts them, then each screen the app opens; a PNG of every
 * screen shown goes to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun start() {
        val url = BackendServer.start()
        // override = true replaces the app's baseUrl, so every call goes to the backend just
        // started.
        loadKoinModules(module(override = true) { single(named("baseUrl")) { url } })
        val screens = File("target/screens").apply { mkdirs() }
        var activity: Activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        var shown = 0
        while (true) {
            // Fifty rounds of a 20 ms sleep plus a main-looper run, about a second, give
            // background work time to post its results.
            repeat(50) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
            // ++shown runs first, so the files are named 01-StartActivity.png, 02-..., in the
            // order the screens were shown.
            save(activity, File(screens, "%02d-%s.png".format(++shown, activity.javaClass.simpleName)))
            // Reading nextStartedActivity takes the intent off the queue; when no start is
            // pending, the walk ends.
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: break
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            // Built with the intent itself, so the activity gets its extras.
            activity = Robolectric.buildActivity(type, next).setup().get()
        }
        println("Screens saved under ${screens.absolutePath}")
    }

    private fun save(activity: Activity, file: File) {
        val root = activity.window.decorView
        val width = 1080
        val height = 1920
        // Measuring and laying out at exactly 1080 by 1920 gives every screenshot the same size.
        root.measure(
            android.view.View.MeasureSpec.makeMeasureSpec(width, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(height, android.view.View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
