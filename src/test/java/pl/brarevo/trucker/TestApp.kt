package pl.brarevo.trucker

import android.os.Looper
import app.auth.AuthRepository
import app.network.driver.DriverLinkApi
import app.session2.UserSessionManager
import backend.BackendServer
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.provider.FirebaseInitProvider
import driver.DriverSync
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The states that the tests start from, reached through the app's own classes. */
object TestApp {

    /** Points the app at the backend stand-in and starts Firebase as Android does with the app. */
    fun backend(): String {
        val url = BackendServer.start()
        loadKoinModules(module(override = true) { single(named("baseUrl")) { url } })
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        return url
    }

    /** Runs the main looper, with time for the io threads, [times] rounds. */
    fun idle(times: Int = 1) = repeat(times) {
        if (times > 1) Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper, with time for the io threads and the stand-ins to report, until [done] holds. */
    fun until(what: String = "timed out", done: () -> Boolean) {
        repeat(250) { idle(2); if (done()) return }
        throw AssertionError(what)
    }

    /**
     * The sign-in stand-in and the in-memory Realm live as long as the test process: leaves them as
     * a fresh install has them (no signed-in user, no stored user or driver).
     */
    fun leaveNothing() {
        FirebaseAuth::class.java.getDeclaredField("currentUser").apply { isAccessible = true }.set(FirebaseAuth.getInstance(), null)
        get(UserSessionManager::class.java).onCleared()
        get(DriverSync::class.java).onCleared()
    }

    /** The code that the sign-in stand-in last sent. */
    fun sentCode(): String =
        Regex(": (\\d{6}) ").find(ShadowLog.getLogsForTag("FirebaseAuthStandIn").last().msg)!!.groupValues[1]

    /** Signs in through the app's phone sign-in with the code the sign-in stand-in sent. */
    fun signIn(phone: String = "+48 600 100 200") {
        val phoneAuth = get(AuthRepository::class.java).getPhoneAuth()
        phoneAuth.requestCode(phone)
        idle()
        phoneAuth.verifyCode(sentCode())
        idle()
    }

    /** Runs the call off the main thread (the token authenticator waits for main-thread callbacks). */
    fun <T> await(call: Single<T>): T {
        val observer = call.subscribeOn(Schedulers.io()).test()
        repeat(500) {
            if (observer.valueCount() == 0 && observer.errorCount() == 0) {
                Thread.sleep(10)
                idle()
            }
        }
        observer.assertNoErrors()
        return observer.values().single()
    }

    /** Signs in and stores the backend's driver for this phone, as a linked install holds it. */
    fun linkedDriver(phone: String = "+48 600 100 200") {
        backend()
        signIn(phone)
        get(DriverSync::class.java).sync(await(get(DriverLinkApi::class.java).request()))
    }
}
