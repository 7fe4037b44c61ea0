package app.auth2

import android.os.Looper
import app.auth.AuthRepository
import app.network.driver.DriverLinkApi
import app.session2.UserSessionManager
import backend.BackendServer
import io.reactivex.Single
import io.reactivex.observers.TestObserver
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class TokenChainTest {

    @Before
    fun pointAtTheBackend() {
        val url = BackendServer.start()
        loadKoinModules(module(override = true) { single(named("baseUrl")) { url } })
    }

    @After
    fun tearDown() = stopKoin()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Signs in through the app's phone sign-in with the code the sign-in stand-in logs. */
    private fun signIn() {
        val phoneAuth = get(AuthRepository::class.java).getPhoneAuth()
        phoneAuth.requestCode("+48 600 100 200")
        idle()
        val code = Regex(": (\\d{6}) ").find(ShadowLog.getLogsForTag("FirebaseAuthStandIn").last().msg)!!.groupValues[1]
        phoneAuth.verifyCode(code)
        idle()
    }

    /** Runs the call off the main thread (the authenticator waits for main-thread callbacks). */
    private fun <T> await(call: Single<T>): T {
        val observer: TestObserver<T> = call.subscribeOn(Schedulers.io()).test()
        repeat(500) {
            if (observer.valueCount() > 0 || observer.errorCount() > 0) return@repeat
            Thread.sleep(10)
            idle()
        }
        observer.assertNoErrors()
        return observer.values().single()
    }

    @Test
    fun refusedTokenIsRenewedThroughTheExchangeAndTheCallRetried() {
        signIn()
        val tokens = get(TokenHolder::class.java)
        tokens.token = null

        val driver = await(get(DriverLinkApi::class.java).request())

        assertNotNull(driver.id)
        assertNotNull(tokens.token)
        assertEquals(tokens.token, get(UserSessionManager::class.java).loadUser()!!.apiToken)
    }

    @Test
    fun callsCarryTheHeldAccessToken() {
        signIn()
        val api = get(DriverLinkApi::class.java)
        await(api.request())
        val token = get(TokenHolder::class.java).token

        await(api.request())

        assertEquals(token, get(TokenHolder::class.java).token)
    }
}
