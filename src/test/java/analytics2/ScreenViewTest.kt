/*
 * Robolectric test that a linked driver's first screen reports a screen_view analytics event. It
 * sets up MainActivity, lets it run, then searches the log lines captured under the tag FA.
 */
package analytics2

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import pl.brarevo.trucker.TestApp
import pl.brarevo.trucker.views.main.MainActivity

@RunWith(RobolectricTestRunner::class)
class ScreenViewTest {

    /**
     * Stopping Koin after each test lets the next test start its own container.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun openingAScreenLogsItsScreenView() {
        TestApp.linkedDriver()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        TestApp.idle(20)

        val events = ShadowLog.getLogsForTag("FA").map { it.msg }
        // The joined messages form the failure text, so a failing run shows every captured event.
        assertTrue(events.toString(), events.any {
            it.startsWith("Logging event: name=screen_view,") && it.contains("screen_name=DashboardFragment")
        })
    }
}
