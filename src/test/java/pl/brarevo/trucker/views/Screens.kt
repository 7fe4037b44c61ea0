package pl.brarevo.trucker.views

import android.app.Activity
import android.content.Intent
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.brarevo.trucker.TestApp

/** The next screen the app started, once it has. */
fun awaitStarted(): Intent {
    var next: Intent? = null
    TestApp.until { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null }
    return next!!
}

/** Creates and shows the activity of the intent, as Android does. */
@Suppress("UNCHECKED_CAST")
fun open(intent: Intent): Activity =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

/** A fresh install that talks to the backend stand-in. */
fun freshInstall() {
    TestApp.leaveNothing()
    TestApp.backend()
}
