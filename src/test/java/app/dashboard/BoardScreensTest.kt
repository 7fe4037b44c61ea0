/*
 * Robolectric tests that drive MainActivity as a linked driver against the test backend's vehicles
 * and e-toll data. Each test opens the activity, clicks real views in the fragment shown in
 * R.id.container, and checks texts, visibility, toasts and repository contents. idle() does the
 * waiting, mixing real sleeps with advancing the main looper so that work on other threads can
 * post back. The vehicle and e-toll repositories are emptied before each test, and Koin is stopped
 * after it.
 */
package app.dashboard

import android.content.Context
import android.graphics.PorterDuffColorFilter
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import alerts.AlertsFragment
import app.binding.ConfirmDialogBaseBinding
import app.mapping.VehicleDataMapper
import app.vehicles.VehiclesFragment
import com.google.firebase.messaging.RemoteMessage
import driver.DriverSync
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowToast
import pl.brarevo.push.PushService
import pl.brarevo.trucker.R
import pl.brarevo.trucker.TestApp
import pl.brarevo.trucker.api.retrofit.vehicle.RegistrationDto
import pl.brarevo.trucker.data.model.VehicleData
import pl.brarevo.trucker.views.main.MainActivity
import repository.Repository
import salary.SalaryFragment
import tasks.start.TasksStartFragment
import vehicleapi.VehicleApi
import java.time.Duration

/** The dashboard and the screens it opens, as the main screen shows them to a linked driver. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp")
class BoardScreensTest {
    /**
     * Set by open(), so every helper that reads it needs open() to run first.
     */
    private lateinit var activity: MainActivity

    @Suppress("UNCHECKED_CAST")
    private val vehicles get() = get(Repository::class.java, named("vehicleRepository")) as Repository<VehicleData>

    @Before
    fun linked() {
        TestApp.linkedDriver()
        // Clearing both repositories makes every test start with no saved vehicle and no stored
        // e-toll state.
        vehicles.clear()
        get(Repository::class.java, named("zaltetiaRepository")).clear()
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Thirty rounds of a 20 ms real sleep plus 20 ms of main-looper time give roughly 600 ms of
     * both, so results from background threads can reach the main thread and be run.
     */
    private fun idle() = repeat(30) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

    private fun open() {
        // setup() takes the activity through create, start and resume before idling.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    /**
     * The !! fails the test at once when no fragment is in the container.
     */
    private fun screen() = activity.supportFragmentManager.findFragmentById(R.id.container)!!

    private fun <T : View> view(id: Int) = screen().requireView().findViewById<T>(id)!!

    private fun click(id: Int) { view<View>(id).performClick(); idle() }

    /**
     * findViewHolderForAdapterPosition returns null for rows that are not laid out; the h900dp
     * qualifier gives a tall screen so that the rows fit.
     */
    private fun row(list: Int, i: Int) = view<RecyclerView>(list).findViewHolderForAdapterPosition(i)!!.itemView

    /**
     * Searches depth-first from the last child backwards and returns the first TextView's text. A
     * view that is neither a TextView nor a ViewGroup gives null, so a row yields the text of its
     * last TextView.
     */
    private fun last(v: View): String? = if (v is TextView) v.text.toString() else
        (v as? ViewGroup)?.let { g -> (g.childCount - 1 downTo 0).firstNotNullOfOrNull { last(g.getChildAt(it)) } }

    /** The last text of each row of the list. */
    private fun rows(list: Int) = (0 until view<RecyclerView>(list).adapter!!.itemCount).map { last(row(list, it)) }

    private fun tile(i: Int) { row(R.id.recyclerView, i).performClick(); idle() }

    private fun back() { activity.onBackPressed(); idle() }

    /** Pull-to-refresh: what the layout calls once the user has pulled it down. */
    private fun pull() {
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(view(R.id.swipeToRefresh)) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idle()
    }

    private fun text(id: Int) = view<TextView>(id).text.toString()

    @Test
    fun tilesOpenTheTaskListAndAnEtollTileWithNoVehicleOnlyTellsSo() {
        open()
        // selectView shows while no vehicle is saved.
        assertEquals(View.VISIBLE, view<View>(R.id.selectView).visibility)
        assertEquals(listOf("Tasks", "E-toll"), rows(R.id.recyclerView))
        tile(1)
        // With no vehicle the e-toll tile only shows the disabled toast and leaves the dashboard
        // in place.
        assertEquals(activity.getString(R.string.dashboard_zaltetia_disabled), ShadowToast.getTextOfLatestToast())
        assertTrue(screen() is DashboardFragment)
        val board = (screen() as DashboardFragment).viewModel
        tile(0)
        assertTrue(screen() is TasksStartFragment)
        // The dashboard's own subscription ends with it, and starts again when it shows again.
        assertEquals(0, board.compositeDisposable.size())
        back()
        assertEquals(1, board.compositeDisposable.size())
    }

    @Test
    fun vehiclesListSearchPickShowsOnTheDashboardAndUnregisterClearsIt() {
        open()
        click(R.id.selectVehicleButton)
        // The test backend's vehicles, in list order.
        assertEquals(listOf("PO 1A234", "PO 2B345", "WE 3C456"), rows(R.id.recyclerView))
        // The lower-case query still keeps the PO numbers, so the filter ignores case; WE 3C456
        // drops out.
        view<SearchView>(R.id.searchView).setQuery("po", false)
        idle()
        assertEquals(listOf("PO 1A234", "PO 2B345"), rows(R.id.recyclerView))
        // Row 1 of the filtered list is PO 2B345.
        row(R.id.recyclerView, 1).performClick()
        idle()
        // The question heads the dialog, in its title view.
        val confirm = (screen() as VehiclesFragment).dialogHelper!!.binding as ConfirmDialogBaseBinding
        assertEquals(activity.getString(R.string.dialog_vehicle_title_large, "PO 2B345"), confirm.titleText.text.toString())
        (screen() as VehiclesFragment).dialogHelper!!.dialog!!.findViewById<View>(R.id.buttonOk)!!.performClick()
        idle()
        // After OK, the vehicles screen shows the picked registration.
        assertEquals("PO 2B345", text(R.id.registrationNumber))
        back()
        // Back on the dashboard, the registration shows in its label.
        assertEquals("PO 2B345", text(R.id.registrationLabel))

        click(R.id.changeButton)
        // changeButton then deleteProgress runs the unregister; deleteView hides once it is done.
        click(R.id.deleteProgress)
        assertEquals(View.GONE, view<View>(R.id.deleteView).visibility)
        back()
        assertEquals(View.VISIBLE, view<View>(R.id.selectView).visibility)
        // A successful unregister also removes the vehicle from the local repository.
        assertEquals(null, vehicles.get())
    }

    @Test
    fun unregisterThatTheServerRefusesShowsItsMessageAndKeepsTheVehicle() {
        // The vehicle is stored only locally, and no register call is made on the backend.
        vehicles.save(VehicleDataMapper().map(TestApp.await(get(VehicleApi::class.java).getVehicles(1, 10)).items[0]))
        open()
        click(R.id.changeButton)
        click(R.id.deleteProgress)
        // The refusal shows the unregister error toast, and the registration stays on screen.
        assertEquals(activity.getString(R.string.vehicles_unregister_error), ShadowToast.getTextOfLatestToast())
        assertEquals("PO 1A234", text(R.id.registrationNumber))
    }

    @Test
    fun salaryTileShowsWhileTheFlagIsOnAndOpensTheSalaryScreen() {
        // commit() writes the salary flag synchronously before the activity opens; it is the key
        // ConfigSource.isEnabled reads.
        RuntimeEnvironment.getApplication().getSharedPreferences("ConfigSource", Context.MODE_PRIVATE)
            .edit().putBoolean("salary", true).commit()
        open()
        // The flag adds a third tile.
        assertEquals(listOf("Tasks", "E-toll", "Salary"), rows(R.id.recyclerView))
        tile(2)
        assertTrue(screen() is SalaryFragment)
        // Accepting on the salary screen returns to the dashboard.
        click(R.id.accept)
        assertTrue(screen() is DashboardFragment)
    }

    @Test
    fun goingOfflineShowsTheNoInternetCard() {
        open()
        assertEquals(View.GONE, view<View>(R.id.noInternet).visibility)
        val network = shadowOf(activity.getSystemService(ConnectivityManager::class.java))
        // Clearing the active network and telling every registered callback that a network was
        // lost imitates going offline.
        network.setActiveNetworkInfo(null)
        network.networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        idle()
        assertEquals(View.VISIBLE, view<View>(R.id.noInternet).visibility)
    }

    @Test
    fun etollStateFromTheServerAndAlertPushesShowAndAServerErrorShowsOffline() {
        val api = get(VehicleApi::class.java)
        // The third backend vehicle is registered on the server and then saved locally, so the
        // dashboard has a registered vehicle.
        val vehicle = TestApp.await(api.getVehicles(1, 10)).items[2]
        // toSingleDefault turns the Completable into a Single so TestApp.await can wait on it like
        // the other calls.
        TestApp.await(api.register(vehicle.gboxId.toString(), RegistrationDto(vehicle.registrationNumber)).toSingleDefault(0))
        vehicles.save(VehicleDataMapper().map(vehicle))
        open()
        // The dot's state is read from its PorterDuffColorFilter color; the cast fails if it has
        // another kind of filter.
        fun dot() = (row(R.id.recyclerView, 1).findViewById<ImageView>(R.id.dot)!!.colorFilter as PorterDuffColorFilter).color
        assertEquals(activity.getColor(R.color.green_state), dot())
        tile(1)
        assertTrue(screen() is AlertsFragment)
        // The alerts screen shows the server's state and business id.
        assertEquals("Working", text(R.id.textZaltetiaState))
        assertEquals("PL5251234567", text(R.id.textBusinessId))
        val push = Robolectric.setupService(PushService::class.java)
        push.onMessageReceived(RemoteMessage(mapOf("event" to "ZALTETIA_ALERT_REVOKED")))
        // The one-second pause gives the two pushes different times.
        Thread.sleep(1000)
        push.onMessageReceived(RemoteMessage(mapOf("event" to "ZALTETIA_ALERT_RISED")))
        idle()
        // The revoked alert comes first as Working, then the raised one as Not working.
        assertEquals(listOf("Working", "Not working"), rows(R.id.zaltetiaAlertsRecyclerView))
        back()

        // The server knows no driver by this id and refuses; pulling the dashboard asks again.
        val drivers = get(DriverSync::class.java).repository
        // Saving an unknown driver id makes the next e-toll fetch fail.
        drivers.save(drivers.get().apply { driverId = "driver-unknown" })
        pull()
        // After the failed fetch the dot turns grey and the state reads Offline.
        assertEquals(activity.getColor(R.color.grey_state), dot())
        tile(1)
        assertEquals("Offline", text(R.id.textZaltetiaState))
    }
}
