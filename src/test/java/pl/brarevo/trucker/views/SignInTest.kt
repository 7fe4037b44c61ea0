/*
 * Runs the phone sign-in screen. A valid phone sends a code and moves the form on, and the sent
 * code signs the user in, stores them and opens MainActivity. A wrong code or an invalid phone
 * shows the matching error. Each test starts from a fresh install with SignInActivity already set
 * up, and askForTheCode is the shared first step.
 */
package pl.brarevo.trucker.views

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.FragmentActivity
import androidx.test.platform.app.InstrumentationRegistry
import app.auth.AuthRepository
import app.auth.AuthState
import app.session2.UserSessionManager
import com.google.android.material.textfield.TextInputEditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import pl.brarevo.trucker.R
import pl.brarevo.trucker.TestApp
import pl.brarevo.trucker.views.auth.SignInActivity
import pl.brarevo.trucker.views.main.MainActivity

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    /**
     * Set up anew for each test.
     */
    private lateinit var screen: FragmentActivity

    @Before
    fun setUp() {
        freshInstall()
        // A phone user taps the screen: it is in touch mode.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        screen = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        TestApp.leaveNothing()
        stopKoin()
    }

    /**
     * The field must be a TextInputEditText; the !! fails the test if the id is missing.
     */
    private fun type(id: Int, text: String) = screen.findViewById<TextInputEditText>(id)!!.setText(text)

    private fun click(id: Int) = screen.findViewById<View>(id)!!.performClick()

    private fun askForTheCode() {
        type(R.id.phoneInput, "+48 123 456 789")
        click(R.id.nextCode)
        // Waits until the sign-in has logged a sent code under the tag that TestApp.sentCode
        // reads.
        TestApp.until { ShadowLog.getLogsForTag("FirebaseAuthStandIn").isNotEmpty() }
    }

    @Test
    fun signsInWithTheSentCodeKeepsTheUserAndOpensTheMainScreen() {
        // Added before the code is requested, so the listener hears every state change.
        val heard = mutableListOf<AuthState>()
        get(AuthRepository::class.java).getPhoneAuth().addListener { heard.add(it.state) }
        askForTheCode()
        // The form moves on to the code.
        assertEquals(1f, screen.findViewById<MotionLayout>(R.id.layoutPhone)!!.targetPosition)
        type(R.id.codeInput, TestApp.sentCode())
        click(R.id.validateCode)

        // awaitStarted waits for the next started intent, which must name MainActivity.
        assertEquals(MainActivity::class.java.name, awaitStarted().component!!.className)
        val user = get(UserSessionManager::class.java).loadUser()!!
        // Stored without spaces: "+48 123 456 789" becomes "+48123456789".
        assertEquals("+48123456789", user.phone)
        assertNotNull(user.userId)
        assertNotNull(user.firebaseToken)
        // The sign-in's listeners hear of the sent code, then of the signed-in user.
        assertEquals(listOf(AuthState.CodeSent.INSTANCE, AuthState.SignedIn.INSTANCE), heard)
    }

    @Test
    fun aWrongCodeShowsTheCodeError() {
        askForTheCode()
        // A code certain to differ from the sent one: 000000, or 111111 when 000000 was sent.
        type(R.id.codeInput, if (TestApp.sentCode() == "000000") "111111" else "000000")
        click(R.id.validateCode)

        val error = screen.findViewById<TextView>(R.id.codeError)!!
        TestApp.until { error.visibility == View.VISIBLE }
        assertEquals(screen.getString(R.string.auth_error_code), error.text.toString())
    }

    @Test
    fun anInvalidPhoneShowsThePhoneError() {
        // Rejected as a phone number.
        type(R.id.phoneInput, "123 456")
        click(R.id.nextCode)

        val error = screen.findViewById<TextView>(R.id.phoneError)!!
        TestApp.until { error.visibility == View.VISIBLE }
        assertEquals(screen.getString(R.string.auth_error_phone), error.text.toString())
    }
}
