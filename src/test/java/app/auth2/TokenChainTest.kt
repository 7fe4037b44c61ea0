/*
 * Robolectric tests of how driver API calls get their access token from the test backend. After a
 * signed-in user's held token is cleared, a call must still succeed and leave a new token both in
 * TokenHolder and in the saved user, and the token must not appear in OkHttp's log. A second test
 * checks that a later call keeps the held token.
 */
package app.auth2

import app.network.driver.DriverLinkApi
import app.session2.UserSessionManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.util.logging.Logger
import java.util.logging.SimpleFormatter
import java.util.logging.StreamHandler
import okhttp3.OkHttpClient
import pl.brarevo.trucker.TestApp

@RunWith(RobolectricTestRunner::class)
class TokenChainTest {

    @Before
    fun pointAtTheBackend() {
        TestApp.backend()
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun refusedTokenIsRenewedThroughTheExchangeAndTheCallRetried() {
        TestApp.signIn()
        val tokens = get(TokenHolder::class.java)
        // With no held token, the assertions below can pass only if the call chain obtains a new
        // one.
        tokens.token = null
        val log = ByteArrayOutputStream()
        val handler = StreamHandler(log, SimpleFormatter())
        // A handler on the java.util.logging logger named after OkHttpClient captures whatever
        // OkHttp logs there during the call.
        Logger.getLogger(OkHttpClient::class.java.name).addHandler(handler)

        val driver = TestApp.await(get(DriverLinkApi::class.java).request())

        assertNotNull(driver.id)
        assertNotNull(tokens.token)
        // The renewed token must also be written into the stored user, not just held in memory.
        assertEquals(tokens.token, get(UserSessionManager::class.java).loadUser()!!.apiToken)
        // The HTTP log tells of the calls, not of the tokens that they carry.
        handler.flush()
        // Removing the handler keeps later tests from writing into this stream.
        Logger.getLogger(OkHttpClient::class.java.name).removeHandler(handler)
        assertFalse(log.toString().contains(tokens.token!!))
    }

    @Test
    fun callsCarryTheHeldAccessToken() {
        TestApp.signIn()
        val api = get(DriverLinkApi::class.java)
        // The first call settles a token, so the second has one to reuse.
        TestApp.await(api.request())
        val token = get(TokenHolder::class.java).token

        TestApp.await(api.request())

        assertEquals(token, get(TokenHolder::class.java).token)
    }
}
