/*
 * Checks where the launcher StartActivity sends the user. A fresh install goes to the policy and,
 * after accepting it, on to sign-in. With the policy accepted, a linked driver lands on the
 * dashboard, and a signed-in user without a driver lands on registration. It also checks that a
 * custom-tab link opened from the application context ends in WebViewActivity.
 */
package pl.brarevo.trucker.views

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.dashboard.DashboardFragment
import app.registration.RegistrationFragment
import auth.AuthFragment
import browser.UrlOpener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.brarevo.trucker.R
import pl.brarevo.trucker.TestApp
import pl.brarevo.trucker.start.StartActivity
import pl.brarevo.trucker.views.auth.SignInActivity
import pl.brarevo.trucker.views.main.MainActivity
import pl.brarevo.trucker.views.policy.PolicyActivity
import saschpe.android.customtabs.WebViewActivity

@RunWith(RobolectricTestRunner::class)
class StartRoutingTest {

    @Before
    fun setUp() = freshInstall()

    @After
    fun tearDown() {
        TestApp.leaveNothing()
        stopKoin()
    }

    /**
     * commit writes synchronously, so the launcher started afterwards sees the accepted policy.
     */
    private fun acceptedPolicy() =
        RuntimeEnvironment.getApplication().getSharedPreferences("AppPreferences", Context.MODE_PRIVATE).edit()
            .putInt("policyVersion", 1).commit()

    /** Starts the launcher and opens the screen it goes on to. */
    private fun launch(): FragmentActivity {
        // Only the intent that StartActivity starts matters, so the activity itself is not kept.
        Robolectric.buildActivity(StartActivity::class.java).setup()
        return open(awaitStarted()) as FragmentActivity
    }

    private fun FragmentActivity.shown() = supportFragmentManager.findFragmentById(R.id.container)

    @Test
    fun aFreshInstallOpensThePolicyAndAcceptingItLeadsToSignIn() {
        val policy = launch()
        assertTrue(policy is PolicyActivity)

        policy.findViewById<View>(R.id.button)!!.performClick()
        // Accepting the policy starts one activity, which in turn starts SignInActivity.
        open(awaitStarted())
        val signIn = open(awaitStarted()) as FragmentActivity
        assertTrue(signIn is SignInActivity)
        assertTrue(signIn.shown() is AuthFragment)
    }

    @Test
    fun thePolicyLinkOpenedFromTheApplicationContextShowsInTheWebView() {
        val app = RuntimeEnvironment.getApplication()
        // Opened from the application context rather than from an activity.
        UrlOpener.openInCustomTab(app.getString(R.string.privacy_url), app)
        assertEquals(WebViewActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aLinkedDriverLandsOnTheMainScreenWithTheDashboard() {
        // Both the policy and the linked driver are in place before the launcher runs.
        acceptedPolicy()
        TestApp.linkedDriver()

        val main = launch()
        assertTrue(main is MainActivity)
        // MainActivity picks its fragment asynchronously, so the test waits for one to be shown.
        TestApp.until { main.shown() != null }
        assertTrue(main.shown() is DashboardFragment)
    }

    @Test
    fun aSignedInUserWithNoLinkedDriverLandsOnRegistration() {
        acceptedPolicy()
        TestApp.signIn()

        val main = launch()
        assertTrue(main is MainActivity)
        TestApp.until { main.shown() != null }
        assertTrue(main.shown() is RegistrationFragment)
    }
}
