/*
 * Checks how a signed-in user's phone gets linked to a driver and unlinked. With an FCM token,
 * linking stores the driver and shows the dashboard. Without one, the registration error shows
 * until a click retries. An unlink push clears the driver and returns to registration. Each test
 * starts from a fresh install, and the fragment in R.id.container tells which screen is shown.
 */
package pl.brarevo.trucker.views

import android.view.View
import android.widget.TextView
import app.dashboard.DashboardFragment
import app.registration.RegistrationFragment
import com.google.firebase.messaging.RemoteMessage
import driver.DriverSync
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import pl.brarevo.push.PushService
import pl.brarevo.trucker.R
import pl.brarevo.trucker.TestApp
import pl.brarevo.trucker.views.main.MainActivity
import push.FcmTokenRefresher

@RunWith(RobolectricTestRunner::class)
class RegistrationTest {

    /**
     * Getters, not fields: each test gets a new Koin, so the lookup is repeated on each use.
     */
    private val driverSync get() = get(DriverSync::class.java)

    private val push get() = get(FcmTokenRefresher::class.java)

    @Before
    fun setUp() = freshInstall()

    @After
    fun tearDown() {
        // leaveNothing looks its objects up in Koin, so it must run before stopKoin.
        TestApp.leaveNothing()
        stopKoin()
    }

    private fun MainActivity.shown() = supportFragmentManager.findFragmentById(R.id.container)

    @Test
    fun linkingSavesTheDriverAndOpensTheDashboard() {
        TestApp.signIn()
        // The token is fetched and waited for before MainActivity opens, so the first linking
        // attempt has one.
        push.refreshToken()
        TestApp.until { push.token != null }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        TestApp.until { main.shown() is DashboardFragment }
        val driver = driverSync.repository.get()!!
        assertNotNull(driver.driverId)
        // The stored driver carries the token it was linked with.
        assertEquals(push.token, driver.fcmRegistrationToken)
    }

    @Test
    fun linkingWithNoFcmTokenShowsItsErrorAndAClickTriesAgain() {
        TestApp.signIn()
        // No token was requested beforehand, so the first linking attempt fails.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val info = main.findViewById<TextView>(R.id.textInfo)!!
        TestApp.until { info.text.startsWith(main.getString(R.string.registration_error)) }
        assertTrue(main.shown() is RegistrationFragment)
        assertNull(driverSync.repository.get())

        // The failed attempt asked for a token; with it, a click links.
        TestApp.until { push.token != null }
        // A click on the registration fragment's root view retries linking.
        main.shown()!!.requireView().performClick()
        TestApp.until { main.shown() is DashboardFragment }
        assertNotNull(driverSync.repository.get())
    }

    @Test
    fun unregisteringClearsTheDriverAndOpensRegistration() {
        TestApp.linkedDriver()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestApp.until { main.shown() is DashboardFragment }

        Robolectric.setupService(PushService::class.java)
            .onMessageReceived(RemoteMessage(mapOf("event" to "APPLICATION_LINK_DEACTIVATED")))
        val progress = main.findViewById<View>(R.id.progress)!!
        // The progress view shows while the unlink dialog waits to be confirmed.
        TestApp.until { progress.visibility == View.VISIBLE }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonOk)!!.performClick()

        // The driver is gone as soon as the click returns, before registration is shown.
        assertNull(driverSync.repository.get())
        TestApp.until { main.shown() is RegistrationFragment }
        assertEquals(View.GONE, progress.visibility)
    }
}
