package pl.brarevo.trucker.views

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.session2.UserSessionManager
import com.google.firebase.auth.FirebaseAuth
import driver.DriverSync
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.brarevo.trucker.TestApp

/** Runs the main looper, with time for the io threads and the stand-ins to report, until done() holds. */
fun awaitMain(done: () -> Boolean) {
    for (i in 0 until 250) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}

/** The next screen the app started, once it has. */
fun awaitStarted(): Intent {
    var next: Intent? = null
    awaitMain { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null }
    return next!!
}

/** Creates and shows the activity of the intent, as Android does. */
@Suppress("UNCHECKED_CAST")
fun open(intent: Intent): Activity =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

/** A fresh install that talks to the backend stand-in. */
fun freshInstall() {
    leaveNothing()
    TestApp.backend()
}

/**
 * The sign-in stand-in and the in-memory Realm live as long as the test process: each test leaves
 * them as a fresh install has them (no signed-in user, no stored user or driver).
 */
fun leaveNothing() {
    FirebaseAuth::class.java.getDeclaredField("currentUser").apply { isAccessible = true }.set(FirebaseAuth.getInstance(), null)
    get(UserSessionManager::class.java).onCleared()
    get(DriverSync::class.java).onCleared()
}
