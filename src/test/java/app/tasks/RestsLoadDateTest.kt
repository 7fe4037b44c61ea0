/*
 * Robolectric tests of two task screens. The first test sends two tasks to the test backend,
 * stores them through TASK_ADDED pushes, opens the details of the first and follows its rests
 * button to check the rests timeline, then checks that the rests screen of the second task leaves
 * at once. The second test changes the load date's year to a future one to see it refused, then
 * sets it back to the current date and checks that it is sent.
 */
package app.tasks

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import app.events.EventsHolder
import loaddate.LoadDomainFragment
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.robolectric.shadows.ShadowToast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.taskdetails.TaskDetailsFragment
import app.sync.tasks.TaskSyncManager
import backend.BackendServer
import com.google.firebase.messaging.RemoteMessage
import driver.DriverSync
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pl.brarevo.push.PushService
import pl.brarevo.trucker.R
import pl.brarevo.trucker.TestApp
import pl.brarevo.trucker.views.main.MainActivity

/** The rests timeline of a task that the push sync stored, and the load date screen. */
@RunWith(RobolectricTestRunner::class)
class RestsLoadDateTest {
    private lateinit var activity: MainActivity

    @After
    fun tearDown() = stopKoin()

    /**
     * Gives null while the container is empty.
     */
    private fun current(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.container)

    /** Opens [screen] for the task as the app's navigation does, on the back stack under [name]. */
    private fun open(screen: Fragment, id: String, name: String) {
        // The task id travels under viewIdKey, the argument key ViewFragment also reads.
        screen.arguments = Bundle().apply { putString("viewIdKey", id) }
        activity.supportFragmentManager.beginTransaction().replace(R.id.container, screen).addToBackStack(name).commit()
        // Blocks until the screen is current and has built its view, so callers can use its views
        // right away.
        TestApp.until(name) { current() === screen && screen.view != null }
    }

    @Test
    fun restsShowTheTimelineAndTheEtaTextAndATaskWithoutAnEstimateGoesBack() {
        TestApp.linkedDriver()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val driverId = get(DriverSync::class.java).repository.get()!!.driverId
        // The third argument is true for the first task and false for the second, which is the
        // task with no estimate used below.
        val ids = listOf(true, false).map { BackendServer.sendTask(driverId, "Gdańsk", it) }
        for (id in ids) {
            // A fresh PushService handles each push.
            Robolectric.setupService(PushService::class.java).onMessageReceived(RemoteMessage(mapOf("event" to "TASK_ADDED", "id" to id)))
        }
        val tasks = get(TaskSyncManager::class.java).taskRepository
        // Waits until the push sync has stored both tasks.
        TestApp.until("stored") { ids.all { tasks.findById(it) != null } }

        val details = TaskDetailsFragment()
        open(details, ids[0], "details")
        details.binding.restsIcon.performClick() // the rests button
        TestApp.until("rests") { current() is RestsFragment && current()!!.view != null }
        val view = current()!!.requireView()
        val rows = view.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Waits for two timeline rows to be laid out before reading them.
        TestApp.until("rows") { rows.childCount == 2 }
        // Each row's direct TextView children are kept in order, and other views are skipped.
        val texts = (0..1).map { (rows.getChildAt(it) as ViewGroup).let { row ->
            (0 until row.childCount).mapNotNull { (row.getChildAt(it) as? TextView)?.text?.toString() } } }
        // The first row's first text is a time range such as 08:00 - 10:15.
        assertTrue(texts.toString(), texts[0][0].matches(Regex("\\d\\d:\\d\\d - \\d\\d:\\d\\d")))
        assertTrue(texts.toString(), texts[0][1].endsWith(" Break") && texts[1][1].endsWith(" Daily rest"))
        // Two-digit hours and minutes: one hour and fifty-nine minutes reads "01 h 59 m".
        assertEquals("01 h 59 m", view.findViewById<TextView>(R.id.etaRestTime)!!.text.toString())

        // The same screen for a task with no estimate goes back to the details.
        val other = TaskDetailsFragment()
        open(other, ids[1], "details")
        // The rests screen is added above the second task's details, and the test passes only when
        // the details are current again.
        activity.supportFragmentManager.beginTransaction().replace(R.id.container,
            RestsFragment().apply { arguments = Bundle().apply { putString("viewIdKey", ids[1]) } }).addToBackStack("rest").commit()
        TestApp.until("back") { current() === other }
    }

    @Test
    fun pastLoadDateIsSentAndAFutureOneShowsItsError() {
        TestApp.linkedDriver()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = LoadDomainFragment()
        activity.supportFragmentManager.beginTransaction().replace(R.id.container, screen).addToBackStack("load").commit()
        TestApp.until("load date") { screen.view != null }
        // The third child of the date picker is read as its year spinner.
        val year = screen.requireView().findViewById<ViewGroup>(R.id.datePicker)!!.getChildAt(2) as NumberPicker
        // One year ahead makes the date lie in the future.
        year.value += 1
        screen.requireView().findViewById<View>(R.id.accept)!!.performClick()
        TestApp.idle()
        assertEquals(activity.getString(R.string.load_date_error), ShadowToast.getTextOfLatestToast())
        // A refused date sends no signal and leaves the screen open.
        assertEquals(null, get(EventsHolder::class.java).events.signal.value)
        assertTrue(current() === screen)

        // Back to the current year, the date is no longer in the future.
        year.value -= 1
        screen.requireView().findViewById<View>(R.id.accept)!!.performClick()
        TestApp.until("closed") { current() !== screen }
        // The sent date carries a time and an offset; it is parsed with the same pattern.
        val sent = DateTime.parse(get(EventsHolder::class.java).events.signal.value!!.date, DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ"))
        // The sent time must fall within the last two minutes, so it comes from the current time.
        assertTrue(sent.isBeforeNow && sent.isAfter(DateTime.now().minusMinutes(2)))
    }
}
